/*
 * Stores feed posts and two kinds of per-user paging state in SQLite through Room, and reads them
 * back either once or as LiveData lists that also bring in the linked user, product and review
 * rows. Every write goes through the one shared RoomDatabase. The four insert methods block the
 * caller and open their own transaction, while updates, deletes and the insertOrUpdate helpers are
 * suspending calls that Room runs through CoroutinesRoom or withTransaction. Entities are copied
 * to and from columns field by field, and AmTypeConverter turns photos, enums, integer sets and
 * timestamps into storable values. Each Post list query walks its cursor twice: first to collect
 * user, product and review ids, then, after the three relationship loaders have filled id-keyed
 * maps, again to build one Post per feed row.
 */
package com.galtania.android.business.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtania.android.application.base.AmTypeConverter;
import com.galtania.android.application.entity.Feed;
import com.galtania.android.application.entity.Product;
import com.galtania.android.application.entity.Review;
import com.galtania.android.application.entity.User;
import com.galtania.android.application.entity.paging.PagingFeed;
import com.galtania.android.application.entity.paging.PagingProfilePost;
import com.galtania.android.application.entity.relation.Post;
import com.galtania.android.application.model.DataState;
import com.galtania.android.application.model.FeedSource;
import com.galtania.android.application.model.Photo;
import com.galtania.android.application.model.UserSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements FeedDao on top of one RoomDatabase. Every adapter and shared statement is built once
 * in the constructor and reused for the life of the DAO, so a change to a table's columns has to
 * be made in the matching SQL text, bind indexes and cursor reads together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedDao_Impl implements FeedDao {
  // Every transaction, query and LiveData invalidation tracker in this class goes through this
  // database, so all operations here see the same connection pool and the same transaction state.
  private final RoomDatabase __db;

  // One converter instance is shared by all bind and read paths. Whatever text it produces on
  // write is what the resource filters and the set and photo readers later parse back.
  private final AmTypeConverter __amTypeConverter = new AmTypeConverter();

  // Writes whole Feed rows with INSERT OR REPLACE, so inserting a Feed whose primary key already
  // exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  // Upserts one PagingProfilePost row. The matching update adapter keys its WHERE clause on
  // userId, so there is at most one paging row per user.
  private final EntityInsertionAdapter<PagingProfilePost> __insertionAdapterOfPagingProfilePost;

  // Same upsert for PagingFeed rows, also one row per userId.
  private final EntityInsertionAdapter<PagingFeed> __insertionAdapterOfPagingFeed;

  // Updates a Feed row matched by its id. Because the SQL uses UPDATE OR ABORT, a constraint
  // violation aborts the statement rather than replacing another row.
  private final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed;

  // Updates the PagingProfilePost row whose userId matches the entity's own userId.
  private final EntityDeletionOrUpdateAdapter<PagingProfilePost> __updateAdapterOfPagingProfilePost;

  // Updates the PagingFeed row whose userId matches the entity's own userId.
  private final EntityDeletionOrUpdateAdapter<PagingFeed> __updateAdapterOfPagingFeed;

  // Deletes the feed rows of one user that belong to one resource. The user and resource values
  // are bound on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedProfileUser;

  // Empties feed_table completely. It has no parameters.
  private final SharedSQLiteStatement __preparedStmtOfResetTable;

  // Deletes only the feed rows whose stored resource text is exactly 'discover'.
  private final SharedSQLiteStatement __preparedStmtOfResetDiscover;

  // Deletes only the feed rows whose stored resource text is exactly 'hashtag'.
  private final SharedSQLiteStatement __preparedStmtOfResetDiscoverHashtag;

  // Deletes only the feed rows whose stored resource text is exactly 'feed'.
  private final SharedSQLiteStatement __preparedStmtOfResetListFeed;

  // Deletes a single feed row by id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes the profile-post paging row of one user.
  private final SharedSQLiteStatement __preparedStmtOfResetPagination;

  // Adds a signed amount to a row's totalLike and sets its liked flag in one statement.
  private final SharedSQLiteStatement __preparedStmtOfChangeLikePost;

  // Empties paging_feed_table for all users at once.
  private final SharedSQLiteStatement __preparedStmtOfResetPaginationFeed;

  // Rewrites the caption of one feed row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFeed;

  // Moves one feed row to another resource by rewriting its resource text.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSourceFeed;

  // Wires every statement to the given database. SharedSQLiteStatement calls createQuery only when
  // a statement is first acquired, so building these objects here compiles no SQL yet.
  public FeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind below has to fill placeholders 1 to 16 in the same order as the column list in
    // createQuery. Moving a column in one place without the other would store values in the wrong
    // columns.
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a unique key before
        // inserting, so re-inserting a fetched page refreshes it and leaves no duplicate.
        return "INSERT OR REPLACE INTO `feed_table` (`id`,`type`,`caption`,`image`,`userId`,`productId`,`reviewId`,`totalLike`,`totalComment`,`totalProduct`,`follow`,`liked`,`created`,`resource`,`sorting`,`expand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Feed into the statement. Every nullable boxed field is checked first, because
      // bindLong takes a primitive and unboxing a null would throw.
      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // A null id is stored as SQL NULL. Its id index 1 is also the placeholder the update
        // adapter reuses for the new id value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaption());
        }
        // The Photo object is stored as the text photoToJson returns for it. A null result becomes
        // SQL NULL, and getFeedSingle and the list queries read it back through jsonToPhoto.
        final String _tmp = __amTypeConverter.photoToJson(value.getImage());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUserId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProductId());
        }
        if (value.getReviewId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getReviewId());
        }
        if (value.getTotalLike() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTotalLike());
        }
        if (value.getTotalComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTotalComment());
        }
        if (value.getTotalProduct() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTotalProduct());
        }
        // Boolean follow is kept three-state in the column: null becomes NULL, true becomes 1,
        // false becomes 0. The readers turn any non-zero number back into true.
        final Integer _tmp_1;
        if (value.getFollow() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFollow() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        // liked uses the same three-state mapping as follow: null to NULL, true to 1, false to 0.
        final Integer _tmp_2;
        if (value.getLiked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getLiked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        // created is stored as plain text, so ordering by it in getListFeed compares characters,
        // not times.
        if (value.getCreated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreated());
        }
        // The resource enum is stored as the text enumFeedSourceToString returns. The reset
        // statements compare that column against fixed literals such as 'discover', and the read
        // methods compare it against caller strings, so all of these have to agree on the same
        // spelling.
        final String _tmp_3 = __amTypeConverter.enumFeedSourceToString(value.getResource());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        // sorting is the column getDiscovers orders by. A null value is bound as NULL.
        if (value.getSorting() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSorting());
        }
        // expand is a primitive boolean, so it can never be null here and is always stored as 0 or
        // 1.
        final int _tmp_4 = value.getExpand() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
      }
    };
    // Upserts the profile-post paging row. The four placeholders follow the column order userId,
    // nextId, notLastPage, visiblePostItems.
    this.__insertionAdapterOfPagingProfilePost = new EntityInsertionAdapter<PagingProfilePost>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `paging_profile_post_table` (`userId`,`nextId`,`notLastPage`,`visiblePostItems`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingProfilePost value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getNextId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextId());
        }
        // notLastPage is three-state like the Feed flags: null to NULL, true to 1, false to 0.
        final Integer _tmp;
        if (value.getNotLastPage() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNotLastPage() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The set of visible post ids is flattened to one text value by setToString, and read back
        // with stringToSet.
        final String _tmp_1 = __amTypeConverter.setToString(value.getVisiblePostItems());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // Upserts the feed paging row with the same column layout as the profile-post paging table,
    // but with a visibleFeedItems set.
    this.__insertionAdapterOfPagingFeed = new EntityInsertionAdapter<PagingFeed>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `paging_feed_table` (`userId`,`nextId`,`notLastPage`,`visibleFeedItems`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingFeed value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getNextId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextId());
        }
        // Same three-state encoding for notLastPage as in the profile-post paging adapter.
        final Integer _tmp;
        if (value.getNotLastPage() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNotLastPage() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // visibleFeedItems goes through the same setToString conversion as visiblePostItems.
        final String _tmp_1 = __amTypeConverter.setToString(value.getVisibleFeedItems());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // Update adapter for Feed. It binds the same 16 values as the insert adapter and then the id a
    // second time for the WHERE clause.
    this.__updateAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // All 16 columns are overwritten, including id, so a partial Feed with null fields would
        // blank those columns. The 17th placeholder is the WHERE id.
        return "UPDATE OR ABORT `feed_table` SET `id` = ?,`type` = ?,`caption` = ?,`image` = ?,`userId` = ?,`productId` = ?,`reviewId` = ?,`totalLike` = ?,`totalComment` = ?,`totalProduct` = ?,`follow` = ?,`liked` = ?,`created` = ?,`resource` = ?,`sorting` = ?,`expand` = ? WHERE `id` = ?";
      }

      // Bind order for indexes 1 to 16 mirrors the insert adapter exactly. Only index 17 is extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaption());
        }
        // Same photo-to-JSON step as on insert, so an updated row can be read back the same way as
        // an inserted one.
        final String _tmp = __amTypeConverter.photoToJson(value.getImage());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUserId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProductId());
        }
        if (value.getReviewId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getReviewId());
        }
        if (value.getTotalLike() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTotalLike());
        }
        if (value.getTotalComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTotalComment());
        }
        if (value.getTotalProduct() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTotalProduct());
        }
        final Integer _tmp_1;
        if (value.getFollow() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFollow() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getLiked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getLiked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        if (value.getCreated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreated());
        }
        // Same enum-to-text step as on insert. Changing a row's resource here moves it between the
        // lists that filter on resource.
        final String _tmp_3 = __amTypeConverter.enumFeedSourceToString(value.getResource());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        if (value.getSorting() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSorting());
        }
        final int _tmp_4 = value.getExpand() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        // The id is bound again as the match key. When the id is null, the WHERE compares id =
        // NULL, which is never true in SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    // Updates the profile-post paging row. Placeholders 1 to 4 set the columns and placeholder 5
    // picks the row by userId.
    this.__updateAdapterOfPagingProfilePost = new EntityDeletionOrUpdateAdapter<PagingProfilePost>(__db) {
      @Override
      public String createQuery() {
        // userId is both set and matched. With the same entity value in both places, the key
        // column is left as it was.
        return "UPDATE OR ABORT `paging_profile_post_table` SET `userId` = ?,`nextId` = ?,`notLastPage` = ?,`visiblePostItems` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingProfilePost value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getNextId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextId());
        }
        final Integer _tmp;
        if (value.getNotLastPage() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNotLastPage() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1 = __amTypeConverter.setToString(value.getVisiblePostItems());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // A null userId binds NULL, and the WHERE then matches no row.
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUserId());
        }
      }
    };
    // Same layout as the profile-post paging update, but against paging_feed_table and
    // visibleFeedItems.
    this.__updateAdapterOfPagingFeed = new EntityDeletionOrUpdateAdapter<PagingFeed>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `paging_feed_table` SET `userId` = ?,`nextId` = ?,`notLastPage` = ?,`visibleFeedItems` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingFeed value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getNextId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextId());
        }
        final Integer _tmp;
        if (value.getNotLastPage() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNotLastPage() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1 = __amTypeConverter.setToString(value.getVisibleFeedItems());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The fifth placeholder is the row key. A null userId updates nothing.
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUserId());
        }
      }
    };
    // The userId placeholder is bound first and the resource placeholder second, matching their
    // order in the SQL text.
    this.__preparedStmtOfDeleteFeedProfileUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so rows of the same user kept under another resource stay.
        final String _query = "DELETE from feed_table WHERE userId = ? AND resource = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every feed row whatever its resource or user. The paging tables are not touched,
        // so their nextId values stay as they were.
        final String _query = "DELETE FROM feed_table";
        return _query;
      }
    };
    this.__preparedStmtOfResetDiscover = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose resource text is exactly 'discover' go. A row stored with any other
        // text, including NULL, is kept.
        final String _query = "DELETE FROM feed_table WHERE resource = 'discover'";
        return _query;
      }
    };
    this.__preparedStmtOfResetDiscoverHashtag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the discover reset, but for rows whose resource text is exactly 'hashtag'.
        final String _query = "DELETE FROM feed_table WHERE resource = 'hashtag'";
        return _query;
      }
    };
    this.__preparedStmtOfResetListFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the discover reset, but for rows whose resource text is exactly 'feed', which is
        // the set getListFeed returns.
        final String _query = "DELETE FROM feed_table WHERE resource = 'feed'";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches a single id. An id that is absent deletes nothing and raises no error.
        final String _query = "DELETE FROM feed_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetPagination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the profile-post paging row of the given user is removed. The feed paging table has
        // its own reset without a user filter.
        final String _query = "DELETE FROM paging_profile_post_table WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeLikePost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // totalLike is increased by the first argument, not replaced. For example, a row with
        // totalLike 10 and an argument of -1 ends at 9. A NULL totalLike stays NULL, because NULL
        // plus a number is NULL in SQL.
        final String _query = "UPDATE feed_table SET totalLike = totalLike + ?, liked = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfResetPaginationFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so paging rows of all users are cleared together.
        final String _query = "DELETE FROM paging_feed_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the caption column changes. The placeholders are caption first and id second.
        final String _query = "UPDATE feed_table SET caption =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSourceFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only resource changes. The new text must match what the resource filters elsewhere
        // compare against for the row to show up in those lists.
        final String _query = "UPDATE feed_table SET resource = ? WHERE id =?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either all rows are written or, if one insert
  // throws, the rows already inserted in this call are rolled back.
  @Override
  public void insert(final List<Feed> feeds) {
    // Blocking DAO calls made from inside a coroutine transaction opened with withTransaction
    // would not run on that transaction's thread, and this check fails fast in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feeds);
      // Marking success before endTransaction is what makes it commit. If insert throws, this line
      // is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row version of insert, with the same upsert rule and the same transaction handling.
  @Override
  public void insert(final Feed feed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one PagingProfilePost, replacing the row with the same key if one exists.
  @Override
  public void insertPagingProfilePost(final PagingProfilePost pagingProfilePost) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagingProfilePost.insert(pagingProfilePost);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one PagingFeed, replacing the row with the same key if one exists.
  @Override
  public void insertPagingFeed(final PagingFeed pagingFeed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagingFeed.insert(pagingFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending update. CoroutinesRoom.execute with true runs the callable on Room's transaction
  // dispatcher and resumes the caller's continuation with Unit when it finishes.
  @Override
  public Object update(final Feed feed, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped here. Updating a Feed
          // whose id has no row therefore completes quietly with no effect.
          __updateAdapterOfFeed.handle(feed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending update of a profile-post paging row matched by userId. It follows the same
  // transaction pattern as update.
  @Override
  public Object updatePagingProfilePost(final PagingProfilePost pagingProfilePost,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A PagingProfilePost with no stored row changes nothing, and the returned count is not
          // checked.
          __updateAdapterOfPagingProfilePost.handle(pagingProfilePost);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending update of a feed paging row matched by userId.
  @Override
  public Object updatePagingFeed(final PagingFeed pagingFeed, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPagingFeed.handle(pagingFeed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default insertOrUpdate body inside withTransaction, so every DAO call it
  // makes through this instance commits together or is rolled back together if it throws.
  @Override
  public Object insertOrUpdate(final Feed feed, final String resource,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation1) {
        // The inner continuation1 comes from withTransaction, not from the outer caller. That lets
        // the body suspend while still inside the transaction. The resource argument is handed on
        // without change.
        return FeedDao.DefaultImpls.insertOrUpdate(FeedDao_Impl.this, feed, resource, continuation1);
      }
    }, continuation);
  }

  // Transactional wrapper around the interface's default insertOrUpdatePaging body for
  // profile-post paging state.
  @Override
  public Object insertOrUpdatePaging(final PagingProfilePost pagingProfilePost,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation1) {
        return FeedDao.DefaultImpls.insertOrUpdatePaging(FeedDao_Impl.this, pagingProfilePost, continuation1);
      }
    }, continuation);
  }

  // Transactional wrapper around the interface's default insertOrUpdatePagingFeed body for feed
  // paging state.
  @Override
  public Object insertOrUpdatePagingFeed(final PagingFeed pagingFeed,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation1) {
        return FeedDao.DefaultImpls.insertOrUpdatePagingFeed(FeedDao_Impl.this, pagingFeed, continuation1);
      }
    }, continuation);
  }

  // Deletes a user's rows of one resource. The statement is acquired and bound before the
  // transaction opens. A null resource binds NULL, and resource = NULL matches no row, so nothing
  // is deleted.
  @Override
  public Object deleteFeedProfileUser(final int userId, final String resource,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedProfileUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        if (resource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, resource);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is ignored, so deleting
          // nothing is not reported.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction and inside finally, so it goes back to
          // the shared slot even when the delete throws. Skipping this would make later calls
          // compile new statements.
          __preparedStmtOfDeleteFeedProfileUser.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears all feed rows in its own transaction on Room's transaction dispatcher.
  @Override
  public Object resetTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the discover rows only. Rows under other resources and all paging rows stay.
  @Override
  public Object resetDiscover(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetDiscover.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetDiscover.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the hashtag rows only, with the same acquire, execute and release pattern.
  @Override
  public Object resetDiscoverHashtag(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetDiscoverHashtag.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetDiscoverHashtag.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the rows that getListFeed shows, those with resource 'feed'.
  @Override
  public Object resetListFeed(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetListFeed.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetListFeed.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes one feed row by id. A missing id is not an error.
  @Override
  public Object delete(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears one user's profile-post paging state so the next page load starts without a stored
  // nextId for that user.
  @Override
  public Object resetPagination(final int userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPagination.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetPagination.release(_stmt);
        }
      }
    }, continuation);
  }

  // The arguments are bound in SQL order, which differs from the parameter order: totalLike first
  // as the amount to add, liked second, feedId third.
  @Override
  public Object changeLikePost(final int feedId, final boolean liked, final int totalLike,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeLikePost.acquire();
        int _argIndex = 1;
        // This value is added to the stored count rather than written over it, so callers pass a
        // change such as +1 or -1, not a new total.
        _stmt.bindLong(_argIndex, totalLike);
        _argIndex = 2;
        // liked becomes 1 or 0. Unlike the Feed adapters there is no null case, because the
        // parameter is a primitive boolean.
        final int _tmp = liked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, feedId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfChangeLikePost.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears feed paging state for every user in one statement.
  @Override
  public Object resetPaginationFeed(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPaginationFeed.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetPaginationFeed.release(_stmt);
        }
      }
    }, continuation);
  }

  // Changes a post's caption. A null caption is stored as NULL.
  @Override
  public Object updateFeed(final int feedId, final String caption, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeed.acquire();
        int _argIndex = 1;
        if (caption == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, caption);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, feedId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFeed.release(_stmt);
        }
      }
    }, continuation);
  }

  // Rewrites the resource text of one feed row. A null resource stores NULL, after which none of
  // the resource-filtered reads or resets match that row.
  @Override
  public Object updateSourceFeed(final int feedId, final String resource,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSourceFeed.acquire();
        int _argIndex = 1;
        if (resource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, resource);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, feedId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSourceFeed.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking lookup of one feed row by id and resource text. It returns null when no row matches,
  // including when resource is null, since resource = NULL is never true.
  @Override
  public Feed getFeedSingle(final int id, final String resource) {
    final String _sql = "SELECT * from feed_table WHERE id = ? AND resource = ?";
    // Borrows a pooled query object sized for two arguments. The finally block gives it back with
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (resource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resource);
    }
    // Same fail-fast check as the blocking inserts. This read must not be called from inside a
    // coroutine transaction off its thread.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned without copying. This read makes only one pass
    // over it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups make a schema mismatch fail at once with an exception. The
      // relationship loaders below instead use getColumnIndex and fall back to defaults.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfReviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewId");
      final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLike");
      final int _cursorIndexOfTotalComment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalComment");
      final int _cursorIndexOfTotalProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProduct");
      final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
      final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
      final Feed _result;
      // Only the first matching row is read, and any further rows are ignored. With no rows the
      // result is null.
      if(_cursor.moveToFirst()) {
        // Nullable integer columns are checked with isNull before getInt, so a NULL comes back as
        // a null Integer rather than as a number.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImage);
        final Photo _tmpImage;
        // The stored JSON text is turned back into a Photo by the same converter that wrote it.
        _tmpImage = __amTypeConverter.jsonToPhoto(_tmp);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final Integer _tmpReviewId;
        if (_cursor.isNull(_cursorIndexOfReviewId)) {
          _tmpReviewId = null;
        } else {
          _tmpReviewId = _cursor.getInt(_cursorIndexOfReviewId);
        }
        final Integer _tmpTotalLike;
        if (_cursor.isNull(_cursorIndexOfTotalLike)) {
          _tmpTotalLike = null;
        } else {
          _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
        }
        final Integer _tmpTotalComment;
        if (_cursor.isNull(_cursorIndexOfTotalComment)) {
          _tmpTotalComment = null;
        } else {
          _tmpTotalComment = _cursor.getInt(_cursorIndexOfTotalComment);
        }
        final Integer _tmpTotalProduct;
        if (_cursor.isNull(_cursorIndexOfTotalProduct)) {
          _tmpTotalProduct = null;
        } else {
          _tmpTotalProduct = _cursor.getInt(_cursorIndexOfTotalProduct);
        }
        // The follow column is read back into a three-state Boolean: NULL gives null, 0 gives
        // false, any other number gives true. A stored 2, for example, would read as true.
        final Boolean _tmpFollow;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFollow)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFollow);
        }
        if (_tmp_1 == null) {
          _tmpFollow = null;
        } else {
          _tmpFollow = _tmp_1 != 0;
        }
        // liked is decoded the same way as follow: NULL to null, 0 to false, other numbers to
        // true.
        final Boolean _tmpLiked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLiked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLiked);
        }
        if (_tmp_2 == null) {
          _tmpLiked = null;
        } else {
          _tmpLiked = _tmp_2 != 0;
        }
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final Enum<FeedSource> _tmpResource;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfResource);
        // The stored resource text is mapped back to a FeedSource enum by stringToEnumFeedSource.
        _tmpResource = __amTypeConverter.stringToEnumFeedSource(_tmp_3);
        final Integer _tmpSorting;
        if (_cursor.isNull(_cursorIndexOfSorting)) {
          _tmpSorting = null;
        } else {
          _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        }
        final boolean _tmpExpand;
        final int _tmp_4;
        // expand is read without an isNull check because the entity field is a primitive boolean.
        // Only 0 maps to false.
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpand);
        _tmpExpand = _tmp_4 != 0;
        // The constructor arguments follow the column order of the table. Reordering Feed's
        // constructor would require the same change here and in the list queries.
        _result = new Feed(_tmpId,_tmpType,_tmpCaption,_tmpImage,_tmpUserId,_tmpProductId,_tmpReviewId,_tmpTotalLike,_tmpTotalComment,_tmpTotalProduct,_tmpFollow,_tmpLiked,_tmpCreated,_tmpResource,_tmpSorting,_tmpExpand);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including exceptions
      // thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of one user's profile-post paging row. It returns null when the user has none.
  @Override
  public PagingProfilePost getPagingProfilePostSingle(final int userId) {
    final String _sql = "SELECT * from paging_profile_post_table WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is the only argument and becomes placeholder 1.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
      final int _cursorIndexOfNotLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "notLastPage");
      final int _cursorIndexOfVisiblePostItems = CursorUtil.getColumnIndexOrThrow(_cursor, "visiblePostItems");
      final PagingProfilePost _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Integer _tmpNextId;
        if (_cursor.isNull(_cursorIndexOfNextId)) {
          _tmpNextId = null;
        } else {
          _tmpNextId = _cursor.getInt(_cursorIndexOfNextId);
        }
        // notLastPage comes back three-state: NULL to null, 0 to false, other numbers to true.
        final Boolean _tmpNotLastPage;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNotLastPage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNotLastPage);
        }
        if (_tmp == null) {
          _tmpNotLastPage = null;
        } else {
          _tmpNotLastPage = _tmp != 0;
        }
        final Set<Integer> _tmpVisiblePostItems;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfVisiblePostItems);
        // The stored text becomes a Set of Integer again through stringToSet, which is the inverse
        // direction of the setToString used when writing.
        _tmpVisiblePostItems = __amTypeConverter.stringToSet(_tmp_1);
        _result = new PagingProfilePost(_tmpUserId,_tmpNextId,_tmpNotLastPage,_tmpVisiblePostItems);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable version of getPagingProfilePostSingle. The LiveData re-runs the query when
  // paging_profile_post_table changes, and emits null when no row exists for the user.
  @Override
  public LiveData<PagingProfilePost> getPagingProfilePost(final int userId) {
    final String _sql = "SELECT * from paging_profile_post_table WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Only paging_profile_post_table is watched, so changes to the feed tables do not trigger a
    // reload. false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paging_profile_post_table"}, false, new Callable<PagingProfilePost>() {
      @Override
      public PagingProfilePost call() throws Exception {
        // Each re-run reuses the same bound statement, which is why the cursor is closed here but
        // the statement is not released.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
          final int _cursorIndexOfNotLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "notLastPage");
          final int _cursorIndexOfVisiblePostItems = CursorUtil.getColumnIndexOrThrow(_cursor, "visiblePostItems");
          final PagingProfilePost _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final Integer _tmpNextId;
            if (_cursor.isNull(_cursorIndexOfNextId)) {
              _tmpNextId = null;
            } else {
              _tmpNextId = _cursor.getInt(_cursorIndexOfNextId);
            }
            final Boolean _tmpNotLastPage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotLastPage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotLastPage);
            }
            if (_tmp == null) {
              _tmpNotLastPage = null;
            } else {
              _tmpNotLastPage = _tmp != 0;
            }
            final Set<Integer> _tmpVisiblePostItems;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfVisiblePostItems);
            _tmpVisiblePostItems = __amTypeConverter.stringToSet(_tmp_1);
            _result = new PagingProfilePost(_tmpUserId,_tmpNextId,_tmpNotLastPage,_tmpVisiblePostItems);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the statement is reused by every re-run, it can only go back to the pool when this
      // callable object is garbage-collected and finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of Posts for one user, newest id first. The four watched tables include user,
  // product and review because each Post carries those rows too, and a change in any of them
  // reloads the list.
  @Override
  public LiveData<List<Post>> getFeeds(final int userId) {
    final String _sql = "SELECT * from feed_table WHERE userId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table","product_table","review_table","feed_table"}, false, new Callable<List<Post>>() {
      @Override
      public List<Post> call() throws Exception {
        // true is passed only by the three Post list queries in this class, which are the queries
        // that walk their cursor twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfReviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewId");
          final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLike");
          final int _cursorIndexOfTotalComment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalComment");
          final int _cursorIndexOfTotalProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProduct");
          final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
          // These maps start with null values and only collect the distinct ids needed. Putting
          // the same key twice keeps one entry, so ten posts by one user lead to a single user
          // lookup.
          final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
          final LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
          final LongSparseArray<Review> _collectionReview = new LongSparseArray<Review>();
          // First pass: collect the user, product and review ids present on each row. NULL ids are
          // skipped, so rows without a product add no product key.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              _collectionUser.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfProductId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProductId);
              _collectionProduct.put(_tmpKey_1, null);
            }
            if (!_cursor.isNull(_cursorIndexOfReviewId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfReviewId);
              _collectionReview.put(_tmpKey_2, null);
            }
          }
          // The cursor is rewound to before the first row so the second loop's moveToNext starts
          // again at row 0. Without this the second loop would see no rows.
          _cursor.moveToPosition(-1);
          // Each loader replaces the null placeholders with entities loaded in bulk by id. Ids
          // that have no row stay mapped to null.
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_collectionUser);
          __fetchRelationshipproductTableAscomFdbrAndroidApplicationEntityProduct(_collectionProduct);
          __fetchRelationshipreviewTableAscomFdbrAndroidApplicationEntityReview(_collectionReview);
          // The list is sized to the row count, since exactly one Post is added per cursor row.
          final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Feed _tmpFeed;
            // A Feed is built only if at least one of its 16 columns is non-null. A row that is
            // NULL everywhere yields a Post with a null feed.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfReviewId) && _cursor.isNull(_cursorIndexOfTotalLike) && _cursor.isNull(_cursorIndexOfTotalComment) && _cursor.isNull(_cursorIndexOfTotalProduct) && _cursor.isNull(_cursorIndexOfFollow) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfSorting) && _cursor.isNull(_cursorIndexOfExpand)) {
              _tmpFeed = null;
            } else {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfImage);
              final Photo _tmpImage;
              _tmpImage = __amTypeConverter.jsonToPhoto(_tmp);
              final Integer _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final Integer _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              }
              final Integer _tmpReviewId;
              if (_cursor.isNull(_cursorIndexOfReviewId)) {
                _tmpReviewId = null;
              } else {
                _tmpReviewId = _cursor.getInt(_cursorIndexOfReviewId);
              }
              final Integer _tmpTotalLike;
              if (_cursor.isNull(_cursorIndexOfTotalLike)) {
                _tmpTotalLike = null;
              } else {
                _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
              }
              final Integer _tmpTotalComment;
              if (_cursor.isNull(_cursorIndexOfTotalComment)) {
                _tmpTotalComment = null;
              } else {
                _tmpTotalComment = _cursor.getInt(_cursorIndexOfTotalComment);
              }
              final Integer _tmpTotalProduct;
              if (_cursor.isNull(_cursorIndexOfTotalProduct)) {
                _tmpTotalProduct = null;
              } else {
                _tmpTotalProduct = _cursor.getInt(_cursorIndexOfTotalProduct);
              }
              final Boolean _tmpFollow;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFollow)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFollow);
              }
              if (_tmp_1 == null) {
                _tmpFollow = null;
              } else {
                _tmpFollow = _tmp_1 != 0;
              }
              final Boolean _tmpLiked;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLiked)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfLiked);
              }
              if (_tmp_2 == null) {
                _tmpLiked = null;
              } else {
                _tmpLiked = _tmp_2 != 0;
              }
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              final Enum<FeedSource> _tmpResource;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfResource);
              _tmpResource = __amTypeConverter.stringToEnumFeedSource(_tmp_3);
              final Integer _tmpSorting;
              if (_cursor.isNull(_cursorIndexOfSorting)) {
                _tmpSorting = null;
              } else {
                _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
              }
              final boolean _tmpExpand;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfExpand);
              _tmpExpand = _tmp_4 != 0;
              _tmpFeed = new Feed(_tmpId,_tmpType,_tmpCaption,_tmpImage,_tmpUserId,_tmpProductId,_tmpReviewId,_tmpTotalLike,_tmpTotalComment,_tmpTotalProduct,_tmpFollow,_tmpLiked,_tmpCreated,_tmpResource,_tmpSorting,_tmpExpand);
            }
            // The related user is looked up in the filled map. A NULL userId, or an id with no
            // user row, gives a null user.
            final User _tmpUser;
            if (!(_cursor.isNull(_cursorIndexOfUserId))) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUser = _collectionUser.get(_tmpKey_3);
            } else {
              _tmpUser = null;
            }
            // The same lookup for the product. Feed rows without a productId get a null product.
            final Product _tmpProduct;
            if (!(_cursor.isNull(_cursorIndexOfProductId))) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfProductId);
              _tmpProduct = _collectionProduct.get(_tmpKey_4);
            } else {
              _tmpProduct = null;
            }
            // The same lookup for the review, keyed by the row's reviewId.
            final Review _tmpReview;
            if (!(_cursor.isNull(_cursorIndexOfReviewId))) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfReviewId);
              _tmpReview = _collectionReview.get(_tmpKey_5);
            } else {
              _tmpReview = null;
            }
            final Post _item;
            // Each Post pairs the feed row with whatever related rows were found. Any of the four
            // parts may be null.
            _item = new Post(_tmpFeed,_tmpUser,_tmpProduct,_tmpReview);
            _result.add(_item);
          }
          // The list keeps the SQL order, here id descending.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only at finalization, for the same reason as in getPagingProfilePost: the
      // LiveData may re-run the statement many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable Post list for one resource, ordered by sorting ascending. In SQLite ascending order
  // NULL sorting values come first. A null resource matches nothing.
  @Override
  public LiveData<List<Post>> getDiscovers(final String resource) {
    final String _sql = "SELECT * from feed_table WHERE resource = ? ORDER BY sorting ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The resource string is compared with the stored text as is, so it must use the same spelling
    // enumFeedSourceToString writes.
    if (resource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resource);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table","product_table","review_table","feed_table"}, false, new Callable<List<Post>>() {
      @Override
      public List<Post> call() throws Exception {
        // Same two-pass walk as getFeeds, with only the filter and ordering changed.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfReviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewId");
          final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLike");
          final int _cursorIndexOfTotalComment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalComment");
          final int _cursorIndexOfTotalProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProduct");
          final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
          final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
          final LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
          final LongSparseArray<Review> _collectionReview = new LongSparseArray<Review>();
          // First pass collects distinct related ids from the rows of this resource only.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              _collectionUser.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfProductId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProductId);
              _collectionProduct.put(_tmpKey_1, null);
            }
            if (!_cursor.isNull(_cursorIndexOfReviewId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfReviewId);
              _collectionReview.put(_tmpKey_2, null);
            }
          }
          // Rewind before the second pass, as in getFeeds.
          _cursor.moveToPosition(-1);
          // Related rows are filled in bulk, each chunked by the loaders if there are very many
          // ids.
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_collectionUser);
          __fetchRelationshipproductTableAscomFdbrAndroidApplicationEntityProduct(_collectionProduct);
          __fetchRelationshipreviewTableAscomFdbrAndroidApplicationEntityReview(_collectionReview);
          final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Feed _tmpFeed;
            // A feed entity is built unless every feed column is NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfReviewId) && _cursor.isNull(_cursorIndexOfTotalLike) && _cursor.isNull(_cursorIndexOfTotalComment) && _cursor.isNull(_cursorIndexOfTotalProduct) && _cursor.isNull(_cursorIndexOfFollow) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfSorting) && _cursor.isNull(_cursorIndexOfExpand)) {
              _tmpFeed = null;
            } else {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfImage);
              final Photo _tmpImage;
              _tmpImage = __amTypeConverter.jsonToPhoto(_tmp);
              final Integer _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final Integer _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              }
              final Integer _tmpReviewId;
              if (_cursor.isNull(_cursorIndexOfReviewId)) {
                _tmpReviewId = null;
              } else {
                _tmpReviewId = _cursor.getInt(_cursorIndexOfReviewId);
              }
              final Integer _tmpTotalLike;
              if (_cursor.isNull(_cursorIndexOfTotalLike)) {
                _tmpTotalLike = null;
              } else {
                _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
              }
              final Integer _tmpTotalComment;
              if (_cursor.isNull(_cursorIndexOfTotalComment)) {
                _tmpTotalComment = null;
              } else {
                _tmpTotalComment = _cursor.getInt(_cursorIndexOfTotalComment);
              }
              final Integer _tmpTotalProduct;
              if (_cursor.isNull(_cursorIndexOfTotalProduct)) {
                _tmpTotalProduct = null;
              } else {
                _tmpTotalProduct = _cursor.getInt(_cursorIndexOfTotalProduct);
              }
              final Boolean _tmpFollow;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFollow)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFollow);
              }
              if (_tmp_1 == null) {
                _tmpFollow = null;
              } else {
                _tmpFollow = _tmp_1 != 0;
              }
              final Boolean _tmpLiked;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLiked)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfLiked);
              }
              if (_tmp_2 == null) {
                _tmpLiked = null;
              } else {
                _tmpLiked = _tmp_2 != 0;
              }
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              final Enum<FeedSource> _tmpResource;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfResource);
              _tmpResource = __amTypeConverter.stringToEnumFeedSource(_tmp_3);
              final Integer _tmpSorting;
              if (_cursor.isNull(_cursorIndexOfSorting)) {
                _tmpSorting = null;
              } else {
                _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
              }
              final boolean _tmpExpand;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfExpand);
              _tmpExpand = _tmp_4 != 0;
              _tmpFeed = new Feed(_tmpId,_tmpType,_tmpCaption,_tmpImage,_tmpUserId,_tmpProductId,_tmpReviewId,_tmpTotalLike,_tmpTotalComment,_tmpTotalProduct,_tmpFollow,_tmpLiked,_tmpCreated,_tmpResource,_tmpSorting,_tmpExpand);
            }
            // Related user, product and review are attached by id as in getFeeds, with null for
            // absent ids.
            final User _tmpUser;
            if (!(_cursor.isNull(_cursorIndexOfUserId))) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUser = _collectionUser.get(_tmpKey_3);
            } else {
              _tmpUser = null;
            }
            final Product _tmpProduct;
            if (!(_cursor.isNull(_cursorIndexOfProductId))) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfProductId);
              _tmpProduct = _collectionProduct.get(_tmpKey_4);
            } else {
              _tmpProduct = null;
            }
            final Review _tmpReview;
            if (!(_cursor.isNull(_cursorIndexOfReviewId))) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfReviewId);
              _tmpReview = _collectionReview.get(_tmpKey_5);
            } else {
              _tmpReview = null;
            }
            final Post _item;
            _item = new Post(_tmpFeed,_tmpUser,_tmpProduct,_tmpReview);
            _result.add(_item);
          }
          // Posts are returned in sorting order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable Post list of the rows stored with resource 'feed', ordered by created ascending.
  // created is text, so the order is character order of the stored strings.
  @Override
  public LiveData<List<Post>> getListFeed() {
    final String _sql = "SELECT * from feed_table WHERE resource = 'feed' ORDER BY created ASC";
    // No placeholders, since the resource value is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table","product_table","review_table","feed_table"}, false, new Callable<List<Post>>() {
      @Override
      public List<Post> call() throws Exception {
        // Two-pass walk like the other Post lists, because related rows are loaded in bulk between
        // the passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfReviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewId");
          final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLike");
          final int _cursorIndexOfTotalComment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalComment");
          final int _cursorIndexOfTotalProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProduct");
          final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
          final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
          final LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
          final LongSparseArray<Review> _collectionReview = new LongSparseArray<Review>();
          // Collects distinct related ids, skipping NULL ones.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              _collectionUser.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfProductId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProductId);
              _collectionProduct.put(_tmpKey_1, null);
            }
            if (!_cursor.isNull(_cursorIndexOfReviewId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfReviewId);
              _collectionReview.put(_tmpKey_2, null);
            }
          }
          // Rewind so the mapping pass sees every row.
          _cursor.moveToPosition(-1);
          // Fills the user, product and review maps for the ids collected above.
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_collectionUser);
          __fetchRelationshipproductTableAscomFdbrAndroidApplicationEntityProduct(_collectionProduct);
          __fetchRelationshipreviewTableAscomFdbrAndroidApplicationEntityReview(_collectionReview);
          final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Feed _tmpFeed;
            // A row whose 16 feed columns are all NULL produces a Post with a null feed.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfReviewId) && _cursor.isNull(_cursorIndexOfTotalLike) && _cursor.isNull(_cursorIndexOfTotalComment) && _cursor.isNull(_cursorIndexOfTotalProduct) && _cursor.isNull(_cursorIndexOfFollow) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfSorting) && _cursor.isNull(_cursorIndexOfExpand)) {
              _tmpFeed = null;
            } else {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfImage);
              final Photo _tmpImage;
              _tmpImage = __amTypeConverter.jsonToPhoto(_tmp);
              final Integer _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final Integer _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              }
              final Integer _tmpReviewId;
              if (_cursor.isNull(_cursorIndexOfReviewId)) {
                _tmpReviewId = null;
              } else {
                _tmpReviewId = _cursor.getInt(_cursorIndexOfReviewId);
              }
              final Integer _tmpTotalLike;
              if (_cursor.isNull(_cursorIndexOfTotalLike)) {
                _tmpTotalLike = null;
              } else {
                _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
              }
              final Integer _tmpTotalComment;
              if (_cursor.isNull(_cursorIndexOfTotalComment)) {
                _tmpTotalComment = null;
              } else {
                _tmpTotalComment = _cursor.getInt(_cursorIndexOfTotalComment);
              }
              final Integer _tmpTotalProduct;
              if (_cursor.isNull(_cursorIndexOfTotalProduct)) {
                _tmpTotalProduct = null;
              } else {
                _tmpTotalProduct = _cursor.getInt(_cursorIndexOfTotalProduct);
              }
              final Boolean _tmpFollow;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFollow)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFollow);
              }
              if (_tmp_1 == null) {
                _tmpFollow = null;
              } else {
                _tmpFollow = _tmp_1 != 0;
              }
              final Boolean _tmpLiked;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLiked)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfLiked);
              }
              if (_tmp_2 == null) {
                _tmpLiked = null;
              } else {
                _tmpLiked = _tmp_2 != 0;
              }
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              final Enum<FeedSource> _tmpResource;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfResource);
              _tmpResource = __amTypeConverter.stringToEnumFeedSource(_tmp_3);
              final Integer _tmpSorting;
              if (_cursor.isNull(_cursorIndexOfSorting)) {
                _tmpSorting = null;
              } else {
                _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
              }
              final boolean _tmpExpand;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfExpand);
              _tmpExpand = _tmp_4 != 0;
              _tmpFeed = new Feed(_tmpId,_tmpType,_tmpCaption,_tmpImage,_tmpUserId,_tmpProductId,_tmpReviewId,_tmpTotalLike,_tmpTotalComment,_tmpTotalProduct,_tmpFollow,_tmpLiked,_tmpCreated,_tmpResource,_tmpSorting,_tmpExpand);
            }
            // Related rows are attached from the filled maps, with null when an id is NULL or was
            // not found.
            final User _tmpUser;
            if (!(_cursor.isNull(_cursorIndexOfUserId))) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUser = _collectionUser.get(_tmpKey_3);
            } else {
              _tmpUser = null;
            }
            final Product _tmpProduct;
            if (!(_cursor.isNull(_cursorIndexOfProductId))) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfProductId);
              _tmpProduct = _collectionProduct.get(_tmpKey_4);
            } else {
              _tmpProduct = null;
            }
            final Review _tmpReview;
            if (!(_cursor.isNull(_cursorIndexOfReviewId))) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfReviewId);
              _tmpReview = _collectionReview.get(_tmpKey_5);
            } else {
              _tmpReview = null;
            }
            final Post _item;
            _item = new Post(_tmpFeed,_tmpUser,_tmpProduct,_tmpReview);
            _result.add(_item);
          }
          // Returned oldest text first, as ordered in SQL.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the feed paging row for one user. It returns null when none exists.
  @Override
  public PagingFeed getPagingFeedSingle(final int userId) {
    final String _sql = "SELECT * FROM paging_feed_table WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
      final int _cursorIndexOfNotLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "notLastPage");
      final int _cursorIndexOfVisibleFeedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleFeedItems");
      final PagingFeed _result;
      // Only the first row is mapped, and with no row the result is null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Integer _tmpNextId;
        if (_cursor.isNull(_cursorIndexOfNextId)) {
          _tmpNextId = null;
        } else {
          _tmpNextId = _cursor.getInt(_cursorIndexOfNextId);
        }
        // notLastPage decodes NULL to null, 0 to false, and other numbers to true.
        final Boolean _tmpNotLastPage;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNotLastPage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNotLastPage);
        }
        if (_tmp == null) {
          _tmpNotLastPage = null;
        } else {
          _tmpNotLastPage = _tmp != 0;
        }
        final Set<Integer> _tmpVisibleFeedItems;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfVisibleFeedItems);
        // visibleFeedItems text is parsed back into a set of ids.
        _tmpVisibleFeedItems = __amTypeConverter.stringToSet(_tmp_1);
        _result = new PagingFeed(_tmpUserId,_tmpNextId,_tmpNotLastPage,_tmpVisibleFeedItems);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getPagingFeedSingle. It watches only paging_feed_table, so
  // resetPaginationFeed makes it emit null.
  @Override
  public LiveData<PagingFeed> getPagingFeed(final int userId) {
    final String _sql = "SELECT * from paging_feed_table WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"paging_feed_table"}, false, new Callable<PagingFeed>() {
      @Override
      public PagingFeed call() throws Exception {
        // The bound statement is shared across re-runs. Only the cursor is closed per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
          final int _cursorIndexOfNotLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "notLastPage");
          final int _cursorIndexOfVisibleFeedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleFeedItems");
          final PagingFeed _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final Integer _tmpNextId;
            if (_cursor.isNull(_cursorIndexOfNextId)) {
              _tmpNextId = null;
            } else {
              _tmpNextId = _cursor.getInt(_cursorIndexOfNextId);
            }
            final Boolean _tmpNotLastPage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotLastPage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotLastPage);
            }
            if (_tmp == null) {
              _tmpNotLastPage = null;
            } else {
              _tmpNotLastPage = _tmp != 0;
            }
            final Set<Integer> _tmpVisibleFeedItems;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfVisibleFeedItems);
            _tmpVisibleFeedItems = __amTypeConverter.stringToSet(_tmp_1);
            _result = new PagingFeed(_tmpUserId,_tmpNextId,_tmpNotLastPage,_tmpVisibleFeedItems);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Replaces each null value in the map with the User whose id equals the key, by querying
  // user_table in bulk. It fills the map the caller passed in, and returns nothing.
  private void __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(
      final LongSparseArray<User> _map) {
    // With no ids there is nothing to load, and an IN () query is never built.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are loaded in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in batches of at most MAX_BIND_PARAMETER_CNT into a temporary map, and
      // each batch is loaded by a recursive call. With a limit of 999, for example, 2100 ids go
      // out as batches of 999, 999 and 102.
      LongSparseArray<User> _tmpInnerMap = new LongSparseArray<User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the keys in ascending order, so each batch holds a contiguous slice of the
        // sorted ids.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is loaded at once, copied into the caller's map, and replaced by a fresh
        // empty batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_tmpInnerMap);
          // putAll writes the loaded users, and the nulls for ids not found, back over the
          // placeholders in the original map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Whatever remains after the last full batch is loaded here. When the id count is an exact
      // multiple of the limit, this count is zero and the step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The large map was served entirely by the batches, so the single-query path below must not
      // also run.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is fixed in the SQL text. The IN list below gets one placeholder per key.
    _stringBuilder.append("SELECT `id`,`name`,`phone`,`ageRange`,`username`,`birthday`,`email`,`bio`,`photo`,`level`,`locationId`,`locationName`,`codeCampaign`,`forumId`,`gender`,`hairConcerns`,`bodyConcerns`,`skinConcerns`,`idHairConcerns`,`idBodyConcerns`,`idSkinConcerns`,`skinTone`,`skinUnderTone`,`skinType`,`hijab`,`hairType`,`hairColor`,`totalFollowing`,`totalFollower`,`totalPost`,`totalReview`,`totalPoint`,`facebookConnect`,`verified`,`follow`,`userId`,`resource`,`state`,`info` FROM `user_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends exactly inputSize comma-separated placeholders, so three keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in key order starting at 1, so the second key fills the second
    // placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false: one forward pass is enough here.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column, rows cannot be matched to keys, so the method returns and leaves
      // every value in the map null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These lookups return -1 for a missing column instead of throwing, and each field below
      // then falls back to null, 0 or false.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndex(_cursor, "ageRange");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, "birthday");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndex(_cursor, "bio");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndex(_cursor, "locationId");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndex(_cursor, "locationName");
      final int _cursorIndexOfCodeCampaign = CursorUtil.getColumnIndex(_cursor, "codeCampaign");
      final int _cursorIndexOfForumId = CursorUtil.getColumnIndex(_cursor, "forumId");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
      final int _cursorIndexOfHairConcerns = CursorUtil.getColumnIndex(_cursor, "hairConcerns");
      final int _cursorIndexOfBodyConcerns = CursorUtil.getColumnIndex(_cursor, "bodyConcerns");
      final int _cursorIndexOfSkinConcerns = CursorUtil.getColumnIndex(_cursor, "skinConcerns");
      final int _cursorIndexOfIdHairConcerns = CursorUtil.getColumnIndex(_cursor, "idHairConcerns");
      final int _cursorIndexOfIdBodyConcerns = CursorUtil.getColumnIndex(_cursor, "idBodyConcerns");
      final int _cursorIndexOfIdSkinConcerns = CursorUtil.getColumnIndex(_cursor, "idSkinConcerns");
      final int _cursorIndexOfSkinTone = CursorUtil.getColumnIndex(_cursor, "skinTone");
      final int _cursorIndexOfSkinUnderTone = CursorUtil.getColumnIndex(_cursor, "skinUnderTone");
      final int _cursorIndexOfSkinType = CursorUtil.getColumnIndex(_cursor, "skinType");
      final int _cursorIndexOfHijab = CursorUtil.getColumnIndex(_cursor, "hijab");
      final int _cursorIndexOfHairType = CursorUtil.getColumnIndex(_cursor, "hairType");
      final int _cursorIndexOfHairColor = CursorUtil.getColumnIndex(_cursor, "hairColor");
      final int _cursorIndexOfTotalFollowing = CursorUtil.getColumnIndex(_cursor, "totalFollowing");
      final int _cursorIndexOfTotalFollower = CursorUtil.getColumnIndex(_cursor, "totalFollower");
      final int _cursorIndexOfTotalPost = CursorUtil.getColumnIndex(_cursor, "totalPost");
      final int _cursorIndexOfTotalReview = CursorUtil.getColumnIndex(_cursor, "totalReview");
      final int _cursorIndexOfTotalPoint = CursorUtil.getColumnIndex(_cursor, "totalPoint");
      final int _cursorIndexOfFacebookConnect = CursorUtil.getColumnIndex(_cursor, "facebookConnect");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndex(_cursor, "verified");
      final int _cursorIndexOfFollow = CursorUtil.getColumnIndex(_cursor, "follow");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndex(_cursor, "resource");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndex(_cursor, "info");
      while(_cursor.moveToNext()) {
        // A row with a NULL id cannot match any key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids the caller asked for are stored. Any other row the query returns is ignored.
        if (_map.containsKey(_tmpKey)) {
          final User _item_1;
          final int _tmpId;
          // id is a primitive int, so a missing column gives 0 instead of null.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpPhone;
          if (_cursorIndexOfPhone == -1) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpAgeRange;
          if (_cursorIndexOfAgeRange == -1) {
            _tmpAgeRange = null;
          } else {
            _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
          }
          final String _tmpUsername;
          if (_cursorIndexOfUsername == -1) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpBirthday;
          if (_cursorIndexOfBirthday == -1) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
          }
          final String _tmpEmail;
          if (_cursorIndexOfEmail == -1) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpBio;
          if (_cursorIndexOfBio == -1) {
            _tmpBio = null;
          } else {
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
          }
          final String _tmpPhoto;
          if (_cursorIndexOfPhoto == -1) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpLevel;
          if (_cursorIndexOfLevel == -1) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
          }
          // Integer fields need two checks: -1 for a missing column, then isNull for a NULL value.
          // Both give null.
          final Integer _tmpLocationId;
          if (_cursorIndexOfLocationId == -1) {
            _tmpLocationId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
          }
          final String _tmpLocationName;
          if (_cursorIndexOfLocationName == -1) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
          }
          final String _tmpCodeCampaign;
          if (_cursorIndexOfCodeCampaign == -1) {
            _tmpCodeCampaign = null;
          } else {
            _tmpCodeCampaign = _cursor.getString(_cursorIndexOfCodeCampaign);
          }
          final Integer _tmpForumId;
          if (_cursorIndexOfForumId == -1) {
            _tmpForumId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfForumId)) {
              _tmpForumId = null;
            } else {
              _tmpForumId = _cursor.getInt(_cursorIndexOfForumId);
            }
          }
          final String _tmpGender;
          if (_cursorIndexOfGender == -1) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          final String _tmpHairConcerns;
          if (_cursorIndexOfHairConcerns == -1) {
            _tmpHairConcerns = null;
          } else {
            _tmpHairConcerns = _cursor.getString(_cursorIndexOfHairConcerns);
          }
          final String _tmpBodyConcerns;
          if (_cursorIndexOfBodyConcerns == -1) {
            _tmpBodyConcerns = null;
          } else {
            _tmpBodyConcerns = _cursor.getString(_cursorIndexOfBodyConcerns);
          }
          final String _tmpSkinConcerns;
          if (_cursorIndexOfSkinConcerns == -1) {
            _tmpSkinConcerns = null;
          } else {
            _tmpSkinConcerns = _cursor.getString(_cursorIndexOfSkinConcerns);
          }
          final String _tmpIdHairConcerns;
          if (_cursorIndexOfIdHairConcerns == -1) {
            _tmpIdHairConcerns = null;
          } else {
            _tmpIdHairConcerns = _cursor.getString(_cursorIndexOfIdHairConcerns);
          }
          final String _tmpIdBodyConcerns;
          if (_cursorIndexOfIdBodyConcerns == -1) {
            _tmpIdBodyConcerns = null;
          } else {
            _tmpIdBodyConcerns = _cursor.getString(_cursorIndexOfIdBodyConcerns);
          }
          final String _tmpIdSkinConcerns;
          if (_cursorIndexOfIdSkinConcerns == -1) {
            _tmpIdSkinConcerns = null;
          } else {
            _tmpIdSkinConcerns = _cursor.getString(_cursorIndexOfIdSkinConcerns);
          }
          final Integer _tmpSkinTone;
          if (_cursorIndexOfSkinTone == -1) {
            _tmpSkinTone = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfSkinTone)) {
              _tmpSkinTone = null;
            } else {
              _tmpSkinTone = _cursor.getInt(_cursorIndexOfSkinTone);
            }
          }
          final Integer _tmpSkinUnderTone;
          if (_cursorIndexOfSkinUnderTone == -1) {
            _tmpSkinUnderTone = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
              _tmpSkinUnderTone = null;
            } else {
              _tmpSkinUnderTone = _cursor.getInt(_cursorIndexOfSkinUnderTone);
            }
          }
          final Integer _tmpSkinType;
          if (_cursorIndexOfSkinType == -1) {
            _tmpSkinType = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfSkinType)) {
              _tmpSkinType = null;
            } else {
              _tmpSkinType = _cursor.getInt(_cursorIndexOfSkinType);
            }
          }
          final Integer _tmpHijab;
          if (_cursorIndexOfHijab == -1) {
            _tmpHijab = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfHijab)) {
              _tmpHijab = null;
            } else {
              _tmpHijab = _cursor.getInt(_cursorIndexOfHijab);
            }
          }
          final Integer _tmpHairType;
          if (_cursorIndexOfHairType == -1) {
            _tmpHairType = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfHairType)) {
              _tmpHairType = null;
            } else {
              _tmpHairType = _cursor.getInt(_cursorIndexOfHairType);
            }
          }
          final Integer _tmpHairColor;
          if (_cursorIndexOfHairColor == -1) {
            _tmpHairColor = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfHairColor)) {
              _tmpHairColor = null;
            } else {
              _tmpHairColor = _cursor.getInt(_cursorIndexOfHairColor);
            }
          }
          final Integer _tmpTotalFollowing;
          if (_cursorIndexOfTotalFollowing == -1) {
            _tmpTotalFollowing = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalFollowing)) {
              _tmpTotalFollowing = null;
            } else {
              _tmpTotalFollowing = _cursor.getInt(_cursorIndexOfTotalFollowing);
            }
          }
          final Integer _tmpTotalFollower;
          if (_cursorIndexOfTotalFollower == -1) {
            _tmpTotalFollower = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalFollower)) {
              _tmpTotalFollower = null;
            } else {
              _tmpTotalFollower = _cursor.getInt(_cursorIndexOfTotalFollower);
            }
          }
          final Integer _tmpTotalPost;
          if (_cursorIndexOfTotalPost == -1) {
            _tmpTotalPost = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalPost)) {
              _tmpTotalPost = null;
            } else {
              _tmpTotalPost = _cursor.getInt(_cursorIndexOfTotalPost);
            }
          }
          final Integer _tmpTotalReview;
          if (_cursorIndexOfTotalReview == -1) {
            _tmpTotalReview = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalReview)) {
              _tmpTotalReview = null;
            } else {
              _tmpTotalReview = _cursor.getInt(_cursorIndexOfTotalReview);
            }
          }
          // totalPoint is the only Long in User and is read with getLong, so values beyond the int
          // range are kept.
          final Long _tmpTotalPoint;
          if (_cursorIndexOfTotalPoint == -1) {
            _tmpTotalPoint = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalPoint)) {
              _tmpTotalPoint = null;
            } else {
              _tmpTotalPoint = _cursor.getLong(_cursorIndexOfTotalPoint);
            }
          }
          // facebookConnect, verified and follow are three-state: a missing column or NULL gives
          // null, 0 gives false, any other number gives true.
          final Boolean _tmpFacebookConnect;
          final Integer _tmp;
          if (_cursorIndexOfFacebookConnect == -1) {
            _tmp = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfFacebookConnect)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFacebookConnect);
            }
          }
          if (_tmp == null) {
            _tmpFacebookConnect = null;
          } else {
            _tmpFacebookConnect = _tmp != 0;
          }
          final Boolean _tmpVerified;
          final Integer _tmp_1;
          if (_cursorIndexOfVerified == -1) {
            _tmp_1 = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfVerified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
            }
          }
          if (_tmp_1 == null) {
            _tmpVerified = null;
          } else {
            _tmpVerified = _tmp_1 != 0;
          }
          final Boolean _tmpFollow;
          final Integer _tmp_2;
          if (_cursorIndexOfFollow == -1) {
            _tmp_2 = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfFollow)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFollow);
            }
          }
          if (_tmp_2 == null) {
            _tmpFollow = null;
          } else {
            _tmpFollow = _tmp_2 != 0;
          }
          // userId is a primitive int, so a missing column yields 0.
          final int _tmpUserId;
          if (_cursorIndexOfUserId == -1) {
            _tmpUserId = 0;
          } else {
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          }
          // resource is mapped with the UserSource converter, not the FeedSource one used for feed
          // rows.
          final Enum<UserSource> _tmpResource;
          if (_cursorIndexOfResource == -1) {
            _tmpResource = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfResource);
            _tmpResource = __amTypeConverter.stringToEnumUserSource(_tmp_3);
          }
          // state is mapped through stringToEnumDataState. A missing column gives null.
          final Enum<DataState> _tmpState;
          if (_cursorIndexOfState == -1) {
            _tmpState = null;
          } else {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __amTypeConverter.stringToEnumDataState(_tmp_4);
          }
          final String _tmpInfo;
          if (_cursorIndexOfInfo == -1) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
          }
          // Argument order follows User's constructor, which lines up with the SELECT column
          // order.
          _item_1 = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
          // Overwrites the null placeholder for this id with the loaded User.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even when mapping fails, so the caller's map may be left partly
      // filled.
      _cursor.close();
    }
  }

  // Fills a map of product ids with Product rows from product_table. It is the same batching and
  // in-place filling as the user loader.
  private void __fetchRelationshipproductTableAscomFdbrAndroidApplicationEntityProduct(
      final LongSparseArray<Product> _map) {
    // An empty key set returns at once without building a query.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are loaded in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Oversized key sets are split into batches of at most MAX_BIND_PARAMETER_CNT and loaded
      // recursively.
      LongSparseArray<Product> _tmpInnerMap = new LongSparseArray<Product>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // Each full batch is loaded and merged back before a new batch starts.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductTableAscomFdbrAndroidApplicationEntityProduct(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Product>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial batch, if any keys remain.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductTableAscomFdbrAndroidApplicationEntityProduct(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built with one placeholder per product id.
    _stringBuilder.append("SELECT `id`,`categoryId`,`brandId`,`name`,`description`,`image`,`currency`,`price`,`brandName`,`totalReview`,`rating`,`recommendedPercentage`,`packaging`,`shadeName`,`reviewed`,`wished`,`inMarket`,`matches`,`resource`,`alreadyReviewed` FROM `product_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key in ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // With no id column, no product can be matched, and all values stay null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brandName");
      final int _cursorIndexOfTotalReview = CursorUtil.getColumnIndex(_cursor, "totalReview");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfRecommendedPercentage = CursorUtil.getColumnIndex(_cursor, "recommendedPercentage");
      final int _cursorIndexOfPackaging = CursorUtil.getColumnIndex(_cursor, "packaging");
      final int _cursorIndexOfShadeName = CursorUtil.getColumnIndex(_cursor, "shadeName");
      final int _cursorIndexOfReviewed = CursorUtil.getColumnIndex(_cursor, "reviewed");
      final int _cursorIndexOfWished = CursorUtil.getColumnIndex(_cursor, "wished");
      final int _cursorIndexOfInMarket = CursorUtil.getColumnIndex(_cursor, "inMarket");
      final int _cursorIndexOfMatches = CursorUtil.getColumnIndex(_cursor, "matches");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndex(_cursor, "resource");
      final int _cursorIndexOfAlreadyReviewed = CursorUtil.getColumnIndex(_cursor, "alreadyReviewed");
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id was not requested are skipped.
        if (_map.containsKey(_tmpKey)) {
          final Product _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpCategoryId;
          if (_cursorIndexOfCategoryId == -1) {
            _tmpCategoryId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
          }
          final Integer _tmpBrandId;
          if (_cursorIndexOfBrandId == -1) {
            _tmpBrandId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            }
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpImage;
          if (_cursorIndexOfImage == -1) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpCurrency;
          if (_cursorIndexOfCurrency == -1) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          }
          // price is read as a Float. A missing column or NULL gives null.
          final Float _tmpPrice;
          if (_cursorIndexOfPrice == -1) {
            _tmpPrice = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
          }
          final String _tmpBrandName;
          if (_cursorIndexOfBrandName == -1) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          final Integer _tmpTotalReview;
          if (_cursorIndexOfTotalReview == -1) {
            _tmpTotalReview = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalReview)) {
              _tmpTotalReview = null;
            } else {
              _tmpTotalReview = _cursor.getInt(_cursorIndexOfTotalReview);
            }
          }
          // rating and packaging are read as Double values with the same null rules.
          final Double _tmpRating;
          if (_cursorIndexOfRating == -1) {
            _tmpRating = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
          }
          final Integer _tmpRecommendedPercentage;
          if (_cursorIndexOfRecommendedPercentage == -1) {
            _tmpRecommendedPercentage = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfRecommendedPercentage)) {
              _tmpRecommendedPercentage = null;
            } else {
              _tmpRecommendedPercentage = _cursor.getInt(_cursorIndexOfRecommendedPercentage);
            }
          }
          final Double _tmpPackaging;
          if (_cursorIndexOfPackaging == -1) {
            _tmpPackaging = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfPackaging)) {
              _tmpPackaging = null;
            } else {
              _tmpPackaging = _cursor.getDouble(_cursorIndexOfPackaging);
            }
          }
          final String _tmpShadeName;
          if (_cursorIndexOfShadeName == -1) {
            _tmpShadeName = null;
          } else {
            _tmpShadeName = _cursor.getString(_cursorIndexOfShadeName);
          }
          // reviewed, wished and inMarket decode to null, false or true: a missing column or NULL
          // gives null, 0 gives false, other numbers give true.
          final Boolean _tmpReviewed;
          final Integer _tmp;
          if (_cursorIndexOfReviewed == -1) {
            _tmp = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfReviewed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfReviewed);
            }
          }
          if (_tmp == null) {
            _tmpReviewed = null;
          } else {
            _tmpReviewed = _tmp != 0;
          }
          final Boolean _tmpWished;
          final Integer _tmp_1;
          if (_cursorIndexOfWished == -1) {
            _tmp_1 = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfWished)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfWished);
            }
          }
          if (_tmp_1 == null) {
            _tmpWished = null;
          } else {
            _tmpWished = _tmp_1 != 0;
          }
          final Boolean _tmpInMarket;
          final Integer _tmp_2;
          if (_cursorIndexOfInMarket == -1) {
            _tmp_2 = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfInMarket)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfInMarket);
            }
          }
          if (_tmp_2 == null) {
            _tmpInMarket = null;
          } else {
            _tmpInMarket = _tmp_2 != 0;
          }
          final String _tmpMatches;
          if (_cursorIndexOfMatches == -1) {
            _tmpMatches = null;
          } else {
            _tmpMatches = _cursor.getString(_cursorIndexOfMatches);
          }
          // The product's resource uses the FeedSource converter, the same one the feed rows use.
          final Enum<FeedSource> _tmpResource;
          if (_cursorIndexOfResource == -1) {
            _tmpResource = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfResource);
            _tmpResource = __amTypeConverter.stringToEnumFeedSource(_tmp_3);
          }
          // alreadyReviewed is a primitive boolean, so a missing column gives false and a stored 0
          // gives false.
          final boolean _tmpAlreadyReviewed;
          if (_cursorIndexOfAlreadyReviewed == -1) {
            _tmpAlreadyReviewed = false;
          } else {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAlreadyReviewed);
            _tmpAlreadyReviewed = _tmp_4 != 0;
          }
          // Argument order follows Product's constructor.
          _item_1 = new Product(_tmpId,_tmpCategoryId,_tmpBrandId,_tmpName,_tmpDescription,_tmpImage,_tmpCurrency,_tmpPrice,_tmpBrandName,_tmpTotalReview,_tmpRating,_tmpRecommendedPercentage,_tmpPackaging,_tmpShadeName,_tmpReviewed,_tmpWished,_tmpInMarket,_tmpMatches,_tmpResource,_tmpAlreadyReviewed);
          // Replaces the placeholder for this product id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of review ids with Review rows from review_table, batching large key sets like the
  // other two loaders.
  private void __fetchRelationshipreviewTableAscomFdbrAndroidApplicationEntityReview(
      final LongSparseArray<Review> _map) {
    // Nothing to load for an empty map.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are loaded in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into batches no larger than the bind-parameter limit.
      LongSparseArray<Review> _tmpInnerMap = new LongSparseArray<Review>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipreviewTableAscomFdbrAndroidApplicationEntityReview(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Review>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last batch when the key count is not a multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipreviewTableAscomFdbrAndroidApplicationEntityReview(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per review id goes into the IN list.
    _stringBuilder.append("SELECT `id`,`productId`,`userId`,`text`,`rating`,`packaging`,`totalLike`,`liked`,`totalComment`,`productPhoto`,`created`,`isRecommended`,`durationOfUse`,`isVerifiedReview`,`isFirstTimeUse`,`orderPlace`,`resource` FROM `review_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A result without an id column leaves all reviews null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfPackaging = CursorUtil.getColumnIndex(_cursor, "packaging");
      final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndex(_cursor, "totalLike");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndex(_cursor, "liked");
      final int _cursorIndexOfTotalComment = CursorUtil.getColumnIndex(_cursor, "totalComment");
      final int _cursorIndexOfProductPhoto = CursorUtil.getColumnIndex(_cursor, "productPhoto");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
      final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndex(_cursor, "isRecommended");
      final int _cursorIndexOfDurationOfUse = CursorUtil.getColumnIndex(_cursor, "durationOfUse");
      final int _cursorIndexOfIsVerifiedReview = CursorUtil.getColumnIndex(_cursor, "isVerifiedReview");
      final int _cursorIndexOfIsFirstTimeUse = CursorUtil.getColumnIndex(_cursor, "isFirstTimeUse");
      final int _cursorIndexOfOrderPlace = CursorUtil.getColumnIndex(_cursor, "orderPlace");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndex(_cursor, "resource");
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are filled.
        if (_map.containsKey(_tmpKey)) {
          final Review _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          // productId and userId are primitive ints in Review, so a missing column yields 0.
          final int _tmpProductId;
          if (_cursorIndexOfProductId == -1) {
            _tmpProductId = 0;
          } else {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          }
          final int _tmpUserId;
          if (_cursorIndexOfUserId == -1) {
            _tmpUserId = 0;
          } else {
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          }
          final String _tmpText;
          if (_cursorIndexOfText == -1) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final Double _tmpRating;
          if (_cursorIndexOfRating == -1) {
            _tmpRating = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
          }
          final String _tmpPackaging;
          if (_cursorIndexOfPackaging == -1) {
            _tmpPackaging = null;
          } else {
            _tmpPackaging = _cursor.getString(_cursorIndexOfPackaging);
          }
          final Integer _tmpTotalLike;
          if (_cursorIndexOfTotalLike == -1) {
            _tmpTotalLike = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalLike)) {
              _tmpTotalLike = null;
            } else {
              _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
            }
          }
          // liked decodes to null, false or true: a missing column or NULL gives null, 0 gives
          // false, other numbers give true.
          final Boolean _tmpLiked;
          final Integer _tmp;
          if (_cursorIndexOfLiked == -1) {
            _tmp = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLiked);
            }
          }
          if (_tmp == null) {
            _tmpLiked = null;
          } else {
            _tmpLiked = _tmp != 0;
          }
          final Integer _tmpTotalComment;
          if (_cursorIndexOfTotalComment == -1) {
            _tmpTotalComment = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalComment)) {
              _tmpTotalComment = null;
            } else {
              _tmpTotalComment = _cursor.getInt(_cursorIndexOfTotalComment);
            }
          }
          final String _tmpProductPhoto;
          if (_cursorIndexOfProductPhoto == -1) {
            _tmpProductPhoto = null;
          } else {
            _tmpProductPhoto = _cursor.getString(_cursorIndexOfProductPhoto);
          }
          // created is stored as a number and turned into a Date by fromTimestamp. A NULL column
          // passes null to the converter.
          final Date _tmpCreated;
          if (_cursorIndexOfCreated == -1) {
            _tmpCreated = null;
          } else {
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_1);
          }
          final String _tmpIsRecommended;
          if (_cursorIndexOfIsRecommended == -1) {
            _tmpIsRecommended = null;
          } else {
            _tmpIsRecommended = _cursor.getString(_cursorIndexOfIsRecommended);
          }
          final String _tmpDurationOfUse;
          if (_cursorIndexOfDurationOfUse == -1) {
            _tmpDurationOfUse = null;
          } else {
            _tmpDurationOfUse = _cursor.getString(_cursorIndexOfDurationOfUse);
          }
          // isVerifiedReview is a primitive boolean, so a missing column gives false.
          final boolean _tmpIsVerifiedReview;
          if (_cursorIndexOfIsVerifiedReview == -1) {
            _tmpIsVerifiedReview = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerifiedReview);
            _tmpIsVerifiedReview = _tmp_2 != 0;
          }
          final String _tmpIsFirstTimeUse;
          if (_cursorIndexOfIsFirstTimeUse == -1) {
            _tmpIsFirstTimeUse = null;
          } else {
            _tmpIsFirstTimeUse = _cursor.getString(_cursorIndexOfIsFirstTimeUse);
          }
          final String _tmpOrderPlace;
          if (_cursorIndexOfOrderPlace == -1) {
            _tmpOrderPlace = null;
          } else {
            _tmpOrderPlace = _cursor.getString(_cursorIndexOfOrderPlace);
          }
          // The review's resource uses the FeedSource converter.
          final Enum<FeedSource> _tmpResource;
          if (_cursorIndexOfResource == -1) {
            _tmpResource = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfResource);
            _tmpResource = __amTypeConverter.stringToEnumFeedSource(_tmp_3);
          }
          // Argument order follows Review's constructor.
          _item_1 = new Review(_tmpId,_tmpProductId,_tmpUserId,_tmpText,_tmpRating,_tmpPackaging,_tmpTotalLike,_tmpLiked,_tmpTotalComment,_tmpProductPhoto,_tmpCreated,_tmpIsRecommended,_tmpDurationOfUse,_tmpIsVerifiedReview,_tmpIsFirstTimeUse,_tmpOrderPlace,_tmpResource);
          // Overwrites the placeholder for this review id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
