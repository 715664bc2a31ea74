/*
 * Stores and reads social feed posts in the SQLite table feed_table through Room, turning each
 * Feed object into sixteen columns and back again. Whole-entity writes go through two statement
 * adapters built once in the constructor. The query and delete methods prepare a fresh statement
 * per call, bind arguments by position and close it in a finally block. Photo images and
 * FeedSourceEnum values pass through one shared FdTypeConverter and are stored as text. getFeeds
 * pairs each post with its author from user_table in two passes over one result, batching the
 * author lookup into a single IN query.
 */
package com.galtania.data.fdbr.local.dao;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.galtania.commons.enums.DataStateEnum;
import com.galtania.commons.enums.FeedSourceEnum;
import com.galtania.commons.enums.UserSourceEnum;
import com.galtania.data.fdauth.local.relation.PostEntityRelation;
import com.galtania.domain.fdbr.model.feed.Feed;
import com.galtania.domain.fdbr.model.image.Photo;
import com.galtania.domain.fdprofile.model.user.User;
import com.galtania.fdcore.application.base.FdTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements FeedDao over one RoomDatabase. Each query method gets its own connection through
 * DBUtil or the invalidation tracker, so an instance keeps no per-call state beyond the two reused
 * adapters and the converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedDao_Impl implements FeedDao {
  // Database that every query and adapter call runs against; it is set once in the constructor and
  // never replaced.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for a whole Feed; only insert uses it.
  private final EntityInsertAdapter<Feed> __insertAdapterOfFeed;

  // Builds and binds the UPDATE OR ABORT statement keyed on id; only update uses it.
  private final EntityDeleteOrUpdateAdapter<Feed> __updateAdapterOfFeed;

  // One converter is shared by the write and read paths, so an image or resource written as text
  // is read back with the same rules. The relation fetch also uses it to decode the user source
  // and state columns.
  private final FdTypeConverter __fdTypeConverter = new FdTypeConverter();

  // Only stores the database and creates the two adapters; no SQL runs until insert or update is
  // called.
  public FeedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFeed = new EntityInsertAdapter<Feed>() {
      @Override
      protected String createQuery() {
        // Sixteen placeholders follow the order of the column list, so bind below must fill
        // indexes 1 to 16 in exactly that order. OR REPLACE makes a constraint conflict delete the
        // existing row and write this one, instead of failing the insert.
        return "INSERT OR REPLACE INTO `feed_table` (`id`,`type`,`caption`,`image`,`userId`,`productId`,`reviewId`,`totalLike`,`totalComment`,`totalProduct`,`follow`,`liked`,`created`,`resource`,`sorting`,`expand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Feed entity) {
        // Each nullable field binds SQL NULL when absent rather than a default such as 0, so reads
        // can tell an unknown value from a real zero.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCaption());
        }
        // The Photo is serialized to text by the converter; whenever that result is null, the
        // image column stores NULL.
        final String _tmp = __fdTypeConverter.photoToJson(entity.getImage());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getProductId());
        }
        if (entity.getReviewId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getReviewId());
        }
        if (entity.getTotalLike() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTotalLike());
        }
        if (entity.getTotalComment() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTotalComment());
        }
        if (entity.getTotalProduct() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getTotalProduct());
        }
        final Integer _tmp_1;
        // Booleans are stored as integers: null becomes NULL, true becomes 1 and false becomes 0.
        // The boxed temporary keeps these three states apart.
        if (entity.getFollow() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getFollow() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getLiked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getLiked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        if (entity.getCreated() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCreated());
        }
        // The feed source enum is stored as the converter's string form; the reset methods further
        // down filter on literal strings in this same column.
        final String _tmp_3 = __fdTypeConverter.enumFeedSourceToString(entity.getResource());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_3);
        }
        if (entity.getSorting() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getSorting());
        }
        // expand is always written as 1 or 0 and never NULL, unlike follow and liked.
        final int _tmp_4 = entity.getExpand() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
      }
    };
    this.__updateAdapterOfFeed = new EntityDeleteOrUpdateAdapter<Feed>() {
      @Override
      protected String createQuery() {
        // Sets all sixteen columns, including id itself, and finds the row through the id bound at
        // position 17. OR ABORT stops just this statement on a constraint error and leaves earlier
        // changes in place.
        return "UPDATE OR ABORT `feed_table` SET `id` = ?,`type` = ?,`caption` = ?,`image` = ?,`userId` = ?,`productId` = ?,`reviewId` = ?,`totalLike` = ?,`totalComment` = ?,`totalProduct` = ?,`follow` = ?,`liked` = ?,`created` = ?,`resource` = ?,`sorting` = ?,`expand` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Feed entity) {
        // Positions 1 to 16 mirror the insert binding exactly, so a new column must be added to
        // both adapters, to both SQL strings and in the same order.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCaption());
        }
        final String _tmp = __fdTypeConverter.photoToJson(entity.getImage());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getProductId());
        }
        if (entity.getReviewId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getReviewId());
        }
        if (entity.getTotalLike() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTotalLike());
        }
        if (entity.getTotalComment() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTotalComment());
        }
        if (entity.getTotalProduct() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getTotalProduct());
        }
        final Integer _tmp_1;
        if (entity.getFollow() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getFollow() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getLiked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getLiked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        if (entity.getCreated() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCreated());
        }
        final String _tmp_3 = __fdTypeConverter.enumFeedSourceToString(entity.getResource());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_3);
        }
        if (entity.getSorting() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getSorting());
        }
        final int _tmp_4 = entity.getExpand() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        // Position 17 feeds the WHERE clause. A Feed whose id is null binds NULL there, and id =
        // NULL is never true in SQL, so no row changes.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Feed feed) {
    // The flags mean a write that runs inside a transaction. The call blocks the calling thread
    // until the row is stored, so it must run on a thread that may wait.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFeed.insert(_connection, feed);
      // The lambda must return a value; null stands for no result because insert returns void.
      return null;
    });
  }

  @Override
  public Object update(final Feed feed, final Continuation<? super Unit> $completion) {
    // Runs as a suspending write in a transaction and resumes the caller when done. Updating an id
    // that is not stored matches no row, and that completes without error.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfFeed.handle(_connection, feed);
      // Unit is the value the suspending caller receives; the same return appears in every
      // suspending write below.
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final Feed feed, final String resource,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insertOrUpdate body inside one transaction. Passing this DAO
    // lets its nested reads and writes share that transaction, so they are committed or rolled
    // back together.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> FeedDao.DefaultImpls.insertOrUpdate(FeedDao_Impl.this, feed, resource, __cont), $completion);
  }

  @Override
  public Feed getFeedSingle(final int id, final String resource) {
    // Looks up one post by both id and source, so the same id stored under another resource is not
    // returned.
    final String _sql = "SELECT * from feed_table WHERE id = ? AND resource = ?";
    // Read-only and outside a transaction; it blocks the caller until the row is read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQLite arguments are numbered from 1; id goes to the first placeholder and resource to
        // the second.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null resource binds NULL, and resource = NULL matches no row, so the method then
        // returns null.
        if (resource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, resource);
        }
        // Positions are looked up by name from SELECT *, so they follow the table's actual column
        // order; a missing column throws instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfReviewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reviewId");
        final int _columnIndexOfTotalLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalLike");
        final int _columnIndexOfTotalComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalComment");
        final int _columnIndexOfTotalProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalProduct");
        final int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
        final int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting");
        final int _columnIndexOfExpand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expand");
        final Feed _result;
        // Only the first row is read. If the query yields none, the method returns null instead of
        // throwing.
        if (_stmt.step()) {
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Integer columns come back as long and are narrowed to int to fit the Feed
            // constructor.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpCaption;
          if (_stmt.isNull(_columnIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _stmt.getText(_columnIndexOfCaption);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfImage);
          }
          // The converter is called after the null check, so it receives null for a NULL image
          // column.
          final Photo _tmpImage = __fdTypeConverter.jsonToPhoto(_tmp);
          final Integer _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          }
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          final Integer _tmpReviewId;
          if (_stmt.isNull(_columnIndexOfReviewId)) {
            _tmpReviewId = null;
          } else {
            _tmpReviewId = (int) (_stmt.getLong(_columnIndexOfReviewId));
          }
          final Integer _tmpTotalLike;
          if (_stmt.isNull(_columnIndexOfTotalLike)) {
            _tmpTotalLike = null;
          } else {
            _tmpTotalLike = (int) (_stmt.getLong(_columnIndexOfTotalLike));
          }
          final Integer _tmpTotalComment;
          if (_stmt.isNull(_columnIndexOfTotalComment)) {
            _tmpTotalComment = null;
          } else {
            _tmpTotalComment = (int) (_stmt.getLong(_columnIndexOfTotalComment));
          }
          final Integer _tmpTotalProduct;
          if (_stmt.isNull(_columnIndexOfTotalProduct)) {
            _tmpTotalProduct = null;
          } else {
            _tmpTotalProduct = (int) (_stmt.getLong(_columnIndexOfTotalProduct));
          }
          final Boolean _tmpFollow;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfFollow)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFollow));
          }
          if (_tmp_1 == null) {
            _tmpFollow = null;
          } else {
            // Any nonzero stored value reads as true: a stored 2 gives true, 0 gives false and
            // NULL stays null.
            _tmpFollow = _tmp_1 != 0;
          }
          final Boolean _tmpLiked;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfLiked)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfLiked));
          }
          if (_tmp_2 == null) {
            _tmpLiked = null;
          } else {
            _tmpLiked = _tmp_2 != 0;
          }
          final String _tmpCreated;
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated);
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfResource);
          }
          // The stored text goes back through the same converter used on write, restoring the enum
          // in the resource field.
          final Enum<FeedSourceEnum> _tmpResource = __fdTypeConverter.stringToEnumFeedSource(_tmp_3);
          final Integer _tmpSorting;
          if (_stmt.isNull(_columnIndexOfSorting)) {
            _tmpSorting = null;
          } else {
            _tmpSorting = (int) (_stmt.getLong(_columnIndexOfSorting));
          }
          final boolean _tmpExpand;
          final int _tmp_4;
          // expand is read without an isNull check; SQLite's getLong returns 0 for NULL, so such a
          // row reads as false.
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfExpand));
          _tmpExpand = _tmp_4 != 0;
          // Constructor arguments follow the column order of the adapters; changing the Feed
          // constructor requires the same order here and in getFeeds.
          _result = new Feed(_tmpId,_tmpType,_tmpCaption,_tmpImage,_tmpUserId,_tmpProductId,_tmpReviewId,_tmpTotalLike,_tmpTotalComment,_tmpTotalProduct,_tmpFollow,_tmpLiked,_tmpCreated,_tmpResource,_tmpSorting,_tmpExpand);
        } else {
          _result = null;
        }
        // Holds either the single Feed or null from the branch above.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or conversion
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<PostEntityRelation>> getFeeds(final int userId) {
    // Returns one author's posts, newest first by id.
    final String _sql = "SELECT * from feed_table WHERE userId = ? ORDER BY id DESC";
    // The LiveData re-runs the whole query whenever user_table or feed_table changes, so an edit
    // to an author also refreshes this list. The false argument means the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_table",
        "feed_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The author id is the only argument, bound to placeholder 1.
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfReviewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reviewId");
        final int _columnIndexOfTotalLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalLike");
        final int _columnIndexOfTotalComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalComment");
        final int _columnIndexOfTotalProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalProduct");
        final int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
        final int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting");
        final int _columnIndexOfExpand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expand");
        // Keys are the distinct author ids of this result; values start as null and are filled in
        // by the relation fetch. Duplicate ids collapse into one key, so each author is queried
        // once.
        final LongSparseArray<User> _collectionUserTable = new LongSparseArray<User>();
        // First pass only collects keys. Rows with a NULL userId add nothing and later get a null
        // user.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfUserId);
          }
          if (_tmpKey != null) {
            _collectionUserTable.put(_tmpKey, null);
          }
        }
        // Rewinds the same prepared statement so the second loop reads the rows again from the
        // start, without preparing the query a second time.
        _stmt.reset();
        // This step must come before the second pass, because that pass only reads users already
        // placed in the map.
        __fetchRelationshipuserTableAscomFdbrDomainFdprofileModelUserUser(_connection, _collectionUserTable);
        // Filled in row order, so the list keeps the id DESC ordering of the query.
        final List<PostEntityRelation> _result = new ArrayList<PostEntityRelation>();
        // The second pass builds each Feed with the same column mapping as getFeedSingle and pairs
        // it with its author.
        while (_stmt.step()) {
          final Feed _tmpFeed;
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpCaption;
          if (_stmt.isNull(_columnIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _stmt.getText(_columnIndexOfCaption);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfImage);
          }
          final Photo _tmpImage = __fdTypeConverter.jsonToPhoto(_tmp);
          final Integer _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          }
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          final Integer _tmpReviewId;
          if (_stmt.isNull(_columnIndexOfReviewId)) {
            _tmpReviewId = null;
          } else {
            _tmpReviewId = (int) (_stmt.getLong(_columnIndexOfReviewId));
          }
          final Integer _tmpTotalLike;
          if (_stmt.isNull(_columnIndexOfTotalLike)) {
            _tmpTotalLike = null;
          } else {
            _tmpTotalLike = (int) (_stmt.getLong(_columnIndexOfTotalLike));
          }
          final Integer _tmpTotalComment;
          if (_stmt.isNull(_columnIndexOfTotalComment)) {
            _tmpTotalComment = null;
          } else {
            _tmpTotalComment = (int) (_stmt.getLong(_columnIndexOfTotalComment));
          }
          final Integer _tmpTotalProduct;
          if (_stmt.isNull(_columnIndexOfTotalProduct)) {
            _tmpTotalProduct = null;
          } else {
            _tmpTotalProduct = (int) (_stmt.getLong(_columnIndexOfTotalProduct));
          }
          final Boolean _tmpFollow;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfFollow)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFollow));
          }
          if (_tmp_1 == null) {
            _tmpFollow = null;
          } else {
            _tmpFollow = _tmp_1 != 0;
          }
          final Boolean _tmpLiked;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfLiked)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfLiked));
          }
          if (_tmp_2 == null) {
            _tmpLiked = null;
          } else {
            _tmpLiked = _tmp_2 != 0;
          }
          final String _tmpCreated;
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated);
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfResource);
          }
          final Enum<FeedSourceEnum> _tmpResource = __fdTypeConverter.stringToEnumFeedSource(_tmp_3);
          final Integer _tmpSorting;
          if (_stmt.isNull(_columnIndexOfSorting)) {
            _tmpSorting = null;
          } else {
            _tmpSorting = (int) (_stmt.getLong(_columnIndexOfSorting));
          }
          final boolean _tmpExpand;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfExpand));
          _tmpExpand = _tmp_4 != 0;
          // The Feed is built before the author lookup so both go into one PostEntityRelation.
          _tmpFeed = new Feed(_tmpId,_tmpType,_tmpCaption,_tmpImage,_tmpUserId,_tmpProductId,_tmpReviewId,_tmpTotalLike,_tmpTotalComment,_tmpTotalProduct,_tmpFollow,_tmpLiked,_tmpCreated,_tmpResource,_tmpSorting,_tmpExpand);
          final User _tmpUser;
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfUserId);
          }
          if (_tmpKey_1 != null) {
            // Looks up by the long key, not the narrowed int. An id with no matching user_table
            // row still holds its null value, so that post gets a null user.
            _tmpUser = _collectionUserTable.get(_tmpKey_1);
          } else {
            _tmpUser = null;
          }
          // Every feed row produces exactly one entry, even without an author, so the list size
          // equals the row count.
          _result.add(new PostEntityRelation(_tmpFeed,_tmpUser));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteFeedProfileUser(final int userId, final String resource,
      final Continuation<? super Unit> $completion) {
    // Deletes all posts of one author for one source only; the same author's posts under other
    // sources stay.
    final String _sql = "DELETE from feed_table WHERE userId = ? AND resource = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        // As in getFeedSingle, a null resource matches no row, so nothing is deleted.
        if (resource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, resource);
        }
        // One step executes the DELETE. The changed-row count is not read, so deleting nothing
        // completes normally.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object resetTable(final Continuation<? super Unit> $completion) {
    // Clears every row, whatever its source.
    final String _sql = "DELETE FROM feed_table";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the statement; DELETE returns no rows to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object resetDiscover(final Continuation<? super Unit> $completion) {
    // Only rows whose resource text is exactly 'discover' are removed. This literal must match the
    // string the converter writes for that source, or the delete finds nothing.
    final String _sql = "DELETE FROM feed_table WHERE resource = 'discover'";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object resetDiscoverHashtag(final Continuation<? super Unit> $completion) {
    // Same pattern as resetDiscover with the literal 'hashtag'; rows of every other source are
    // kept.
    final String _sql = "DELETE FROM feed_table WHERE resource = 'hashtag'";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object resetListFeed(final Continuation<? super Unit> $completion) {
    // Same pattern with the literal 'feed'; rows stored under 'discover' or 'hashtag' survive this
    // call.
    final String _sql = "DELETE FROM feed_table WHERE resource = 'feed'";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> $completion) {
    // Removes by id alone, across all sources.
    final String _sql = "DELETE FROM feed_table WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id fills the only placeholder; an id that is not stored deletes nothing.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object changeLikePost(final int feedId, final boolean liked, final int totalLike,
      final Continuation<? super Unit> $completion) {
    // totalLike is a delta added to the stored count, not a new total: a stored 10 with totalLike
    // -1 leaves 9, and with 1 leaves 11. If the stored count is NULL, NULL + ? stays NULL.
    final String _sql = "UPDATE feed_table SET totalLike = totalLike + ?, liked = ? WHERE id =?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, totalLike);
        _argIndex = 2;
        // liked is written as 1 or 0, the same encoding the Feed adapters use.
        final int _tmp = liked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // The post id goes to the third placeholder, after the two SET values.
        _stmt.bindLong(_argIndex, feedId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateFeed(final int feedId, final String caption,
      final Continuation<? super Unit> $completion) {
    // Changes only the caption; a null caption clears the column.
    final String _sql = "UPDATE feed_table SET caption =? WHERE id =?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (caption == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, caption);
        }
        _argIndex = 2;
        // The post id is bound after the caption, in the placeholder order of the SQL.
        _stmt.bindLong(_argIndex, feedId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateSourceFeed(final int feedId, final String resource,
      final Continuation<? super Unit> $completion) {
    // Moves a post to another source by rewriting its resource text. A null resource stores NULL,
    // which none of the source-filtered queries match afterwards.
    final String _sql = "UPDATE feed_table SET resource = ? WHERE id =?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (resource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, resource);
        }
        _argIndex = 2;
        // Only the row with this id changes; its other columns stay as they were.
        _stmt.bindLong(_argIndex, feedId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empty because the type converter is created directly in this class's field rather than
  // supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place: for each key, the value becomes the user_table row whose id equals that
  // key, while keys with no row keep their null value. It uses the caller's connection and returns
  // nothing.
  private void __fetchRelationshipuserTableAscomFdbrDomainFdprofileModelUserUser(
      @NonNull final SQLiteConnection _connection, @NonNull final LongSparseArray<User> _map) {
    // With no keys there is nothing to look up, so it returns before any statement is prepared.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split into smaller maps, each handled by a recursive call, so no
    // single IN list binds more than 999 parameters. For 2500 keys this means several queries
    // whose results land in the same map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipuserTableAscomFdbrDomainFdprofileModelUserUser(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are listed explicitly, so their positions are fixed at 0 to 39 below instead of
    // being looked up by name.
    _stringBuilder.append("SELECT `id`,`name`,`phone`,`ageRange`,`username`,`birthday`,`email`,`bio`,`photo`,`levelImage`,`level`,`locationId`,`locationName`,`codeCampaign`,`forumId`,`gender`,`hairConcerns`,`bodyConcerns`,`skinConcerns`,`idHairConcerns`,`idBodyConcerns`,`idSkinConcerns`,`skinTone`,`skinUnderTone`,`skinType`,`hijab`,`hairType`,`hairColor`,`totalFollowing`,`totalFollower`,`totalPost`,`totalReview`,`totalPoint`,`facebookConnect`,`verified`,`follow`,`userId`,`resource`,`state`,`info` FROM `user_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, comma-separated, so the placeholder count matches the binding loop
    // below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's key order starting at 1. For IN only the count matters, not the
    // order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // Finds id by name to read each row's key. If it is absent, the method returns with every
      // value still null, and the finally block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions must stay in step with the column list in the SELECT above; adding
      // or moving a column shifts every later index.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPhone = 2;
      final int _cursorIndexOfAgeRange = 3;
      final int _cursorIndexOfUsername = 4;
      final int _cursorIndexOfBirthday = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfBio = 7;
      final int _cursorIndexOfPhoto = 8;
      final int _cursorIndexOfLevelImage = 9;
      final int _cursorIndexOfLevel = 10;
      final int _cursorIndexOfLocationId = 11;
      final int _cursorIndexOfLocationName = 12;
      final int _cursorIndexOfCodeCampaign = 13;
      final int _cursorIndexOfForumId = 14;
      final int _cursorIndexOfGender = 15;
      final int _cursorIndexOfHairConcerns = 16;
      final int _cursorIndexOfBodyConcerns = 17;
      final int _cursorIndexOfSkinConcerns = 18;
      final int _cursorIndexOfIdHairConcerns = 19;
      final int _cursorIndexOfIdBodyConcerns = 20;
      final int _cursorIndexOfIdSkinConcerns = 21;
      final int _cursorIndexOfSkinTone = 22;
      final int _cursorIndexOfSkinUnderTone = 23;
      final int _cursorIndexOfSkinType = 24;
      final int _cursorIndexOfHijab = 25;
      final int _cursorIndexOfHairType = 26;
      final int _cursorIndexOfHairColor = 27;
      final int _cursorIndexOfTotalFollowing = 28;
      final int _cursorIndexOfTotalFollower = 29;
      final int _cursorIndexOfTotalPost = 30;
      final int _cursorIndexOfTotalReview = 31;
      final int _cursorIndexOfTotalPoint = 32;
      final int _cursorIndexOfFacebookConnect = 33;
      final int _cursorIndexOfVerified = 34;
      final int _cursorIndexOfFollow = 35;
      final int _cursorIndexOfUserId = 36;
      final int _cursorIndexOfResource = 37;
      final int _cursorIndexOfState = 38;
      final int _cursorIndexOfInfo = 39;
      while (_stmt.step()) {
        final long _tmpKey;
        _tmpKey = _stmt.getLong(_itemKeyIndex);
        // Fills only rows whose id is one of the requested keys.
        if (_map.containsKey(_tmpKey)) {
          final User _item_1;
          final int _tmpId;
          // id is read without a null check, unlike most other user columns.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_cursorIndexOfPhone);
          }
          final String _tmpAgeRange;
          if (_stmt.isNull(_cursorIndexOfAgeRange)) {
            _tmpAgeRange = null;
          } else {
            _tmpAgeRange = _stmt.getText(_cursorIndexOfAgeRange);
          }
          final String _tmpUsername;
          if (_stmt.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_cursorIndexOfUsername);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_cursorIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_cursorIndexOfBirthday);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
          }
          final String _tmpBio;
          if (_stmt.isNull(_cursorIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.getText(_cursorIndexOfBio);
          }
          final String _tmpPhoto;
          if (_stmt.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _stmt.getText(_cursorIndexOfPhoto);
          }
          final String _tmpLevelImage;
          if (_stmt.isNull(_cursorIndexOfLevelImage)) {
            _tmpLevelImage = null;
          } else {
            _tmpLevelImage = _stmt.getText(_cursorIndexOfLevelImage);
          }
          final String _tmpLevel;
          if (_stmt.isNull(_cursorIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _stmt.getText(_cursorIndexOfLevel);
          }
          final Integer _tmpLocationId;
          if (_stmt.isNull(_cursorIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = (int) (_stmt.getLong(_cursorIndexOfLocationId));
          }
          final String _tmpLocationName;
          if (_stmt.isNull(_cursorIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _stmt.getText(_cursorIndexOfLocationName);
          }
          final String _tmpCodeCampaign;
          if (_stmt.isNull(_cursorIndexOfCodeCampaign)) {
            _tmpCodeCampaign = null;
          } else {
            _tmpCodeCampaign = _stmt.getText(_cursorIndexOfCodeCampaign);
          }
          final Integer _tmpForumId;
          if (_stmt.isNull(_cursorIndexOfForumId)) {
            _tmpForumId = null;
          } else {
            _tmpForumId = (int) (_stmt.getLong(_cursorIndexOfForumId));
          }
          final String _tmpGender;
          if (_stmt.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_cursorIndexOfGender);
          }
          final String _tmpHairConcerns;
          if (_stmt.isNull(_cursorIndexOfHairConcerns)) {
            _tmpHairConcerns = null;
          } else {
            _tmpHairConcerns = _stmt.getText(_cursorIndexOfHairConcerns);
          }
          final String _tmpBodyConcerns;
          if (_stmt.isNull(_cursorIndexOfBodyConcerns)) {
            _tmpBodyConcerns = null;
          } else {
            _tmpBodyConcerns = _stmt.getText(_cursorIndexOfBodyConcerns);
          }
          final String _tmpSkinConcerns;
          if (_stmt.isNull(_cursorIndexOfSkinConcerns)) {
            _tmpSkinConcerns = null;
          } else {
            _tmpSkinConcerns = _stmt.getText(_cursorIndexOfSkinConcerns);
          }
          final String _tmpIdHairConcerns;
          if (_stmt.isNull(_cursorIndexOfIdHairConcerns)) {
            _tmpIdHairConcerns = null;
          } else {
            _tmpIdHairConcerns = _stmt.getText(_cursorIndexOfIdHairConcerns);
          }
          final String _tmpIdBodyConcerns;
          if (_stmt.isNull(_cursorIndexOfIdBodyConcerns)) {
            _tmpIdBodyConcerns = null;
          } else {
            _tmpIdBodyConcerns = _stmt.getText(_cursorIndexOfIdBodyConcerns);
          }
          final String _tmpIdSkinConcerns;
          if (_stmt.isNull(_cursorIndexOfIdSkinConcerns)) {
            _tmpIdSkinConcerns = null;
          } else {
            _tmpIdSkinConcerns = _stmt.getText(_cursorIndexOfIdSkinConcerns);
          }
          final Integer _tmpSkinTone;
          if (_stmt.isNull(_cursorIndexOfSkinTone)) {
            _tmpSkinTone = null;
          } else {
            _tmpSkinTone = (int) (_stmt.getLong(_cursorIndexOfSkinTone));
          }
          final Integer _tmpSkinUnderTone;
          if (_stmt.isNull(_cursorIndexOfSkinUnderTone)) {
            _tmpSkinUnderTone = null;
          } else {
            _tmpSkinUnderTone = (int) (_stmt.getLong(_cursorIndexOfSkinUnderTone));
          }
          final Integer _tmpSkinType;
          if (_stmt.isNull(_cursorIndexOfSkinType)) {
            _tmpSkinType = null;
          } else {
            _tmpSkinType = (int) (_stmt.getLong(_cursorIndexOfSkinType));
          }
          final Integer _tmpHijab;
          if (_stmt.isNull(_cursorIndexOfHijab)) {
            _tmpHijab = null;
          } else {
            _tmpHijab = (int) (_stmt.getLong(_cursorIndexOfHijab));
          }
          final Integer _tmpHairType;
          if (_stmt.isNull(_cursorIndexOfHairType)) {
            _tmpHairType = null;
          } else {
            _tmpHairType = (int) (_stmt.getLong(_cursorIndexOfHairType));
          }
          final Integer _tmpHairColor;
          if (_stmt.isNull(_cursorIndexOfHairColor)) {
            _tmpHairColor = null;
          } else {
            _tmpHairColor = (int) (_stmt.getLong(_cursorIndexOfHairColor));
          }
          final Integer _tmpTotalFollowing;
          if (_stmt.isNull(_cursorIndexOfTotalFollowing)) {
            _tmpTotalFollowing = null;
          } else {
            _tmpTotalFollowing = (int) (_stmt.getLong(_cursorIndexOfTotalFollowing));
          }
          final Integer _tmpTotalFollower;
          if (_stmt.isNull(_cursorIndexOfTotalFollower)) {
            _tmpTotalFollower = null;
          } else {
            _tmpTotalFollower = (int) (_stmt.getLong(_cursorIndexOfTotalFollower));
          }
          final Integer _tmpTotalPost;
          if (_stmt.isNull(_cursorIndexOfTotalPost)) {
            _tmpTotalPost = null;
          } else {
            _tmpTotalPost = (int) (_stmt.getLong(_cursorIndexOfTotalPost));
          }
          final Integer _tmpTotalReview;
          if (_stmt.isNull(_cursorIndexOfTotalReview)) {
            _tmpTotalReview = null;
          } else {
            _tmpTotalReview = (int) (_stmt.getLong(_cursorIndexOfTotalReview));
          }
          final Long _tmpTotalPoint;
          if (_stmt.isNull(_cursorIndexOfTotalPoint)) {
            _tmpTotalPoint = null;
          } else {
            // totalPoint is kept as a long; it is the only numeric column here not narrowed to
            // int.
            _tmpTotalPoint = _stmt.getLong(_cursorIndexOfTotalPoint);
          }
          final Boolean _tmpFacebookConnect;
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfFacebookConnect)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfFacebookConnect));
          }
          if (_tmp == null) {
            _tmpFacebookConnect = null;
          } else {
            // The three Boolean columns use the same nullable 0/1 decoding as follow and liked in
            // feed_table.
            _tmpFacebookConnect = _tmp != 0;
          }
          final Boolean _tmpVerified;
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfVerified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfVerified));
          }
          if (_tmp_1 == null) {
            _tmpVerified = null;
          } else {
            _tmpVerified = _tmp_1 != 0;
          }
          final Boolean _tmpFollow;
          final Integer _tmp_2;
          if (_stmt.isNull(_cursorIndexOfFollow)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfFollow));
          }
          if (_tmp_2 == null) {
            _tmpFollow = null;
          } else {
            _tmpFollow = _tmp_2 != 0;
          }
          final int _tmpUserId;
          // userId is read without a null check, so a NULL there reads as 0.
          _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
          final Enum<UserSourceEnum> _tmpResource;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfResource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfResource);
          }
          // The source and state texts are turned back into enums by the shared converter.
          _tmpResource = __fdTypeConverter.stringToEnumUserSource(_tmp_3);
          final Enum<DataStateEnum> _tmpState;
          final String _tmp_4;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfState);
          }
          // A NULL state column passes null into the converter.
          _tmpState = __fdTypeConverter.stringToEnumDataState(_tmp_4);
          final String _tmpInfo;
          if (_stmt.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _stmt.getText(_cursorIndexOfInfo);
          }
          _item_1 = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevelImage,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
          // Replaces the null placeholder for this key, which makes the user visible to the second
          // pass in getFeeds.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Runs whether the loop finishes, returns early or throws.
      _stmt.close();
    }
  }
}
