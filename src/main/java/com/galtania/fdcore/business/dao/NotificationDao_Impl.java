/*
 * Stores notifications and per-user paging state in two Room tables, new_notification and
 * paging_notification, and reads them back, converting each entity field to a column and back
 * again. Writes use four adapters and two DELETE statements that the constructor builds once.
 * Every suspending write runs on Room's transaction executor, and most of them open their own
 * explicit transaction, so a failure rolls back the whole call. Reads come in two forms: blocking
 * lookups that query once and close their cursor, and LiveData queries that keep their statement
 * and run again whenever the invalidation tracker reports a change to their table.
 */
package com.galtania.fdcore.business.dao;

import android.database.Cursor;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtania.fdcore.application.entity.notification.FDNotification;
import com.galtania.fdcore.application.entity.paging.PagingNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements NotificationDao over the new_notification and paging_notification tables. The insert
 * SQL, the update SQL, both bind methods and every cursor mapping share one column layout, so
 * adding or reordering a column means changing all of them together.
 */
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Database handle behind every query, transaction and invalidation-tracker subscription in this
   * class; each adapter and shared statement below is bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes FDNotification rows with INSERT OR REPLACE, so when a row's key already exists the old
   * row is replaced instead of the insert failing.
   */
  private final EntityInsertionAdapter<FDNotification> __insertionAdapterOfFDNotification;

  /**
   * Writes PagingNotification rows with INSERT OR REPLACE, so storing paging state for a user
   * overwrites any earlier row that has the same key.
   */
  private final EntityInsertionAdapter<PagingNotification> __insertionAdapterOfPagingNotification;

  /**
   * Rewrites one existing new_notification row per entity, located by id; when no row matches it
   * writes nothing and inserts nothing.
   */
  private final EntityDeletionOrUpdateAdapter<FDNotification> __updateAdapterOfFDNotification;

  /**
   * Rewrites the existing paging_notification row that matches the entity's userId; when no row
   * matches it leaves the table unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<PagingNotification> __updateAdapterOfPagingNotification;

  /**
   * Holds the DELETE for new_notification as a shared statement, so repeated resets reuse one
   * compiled statement through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetTableNotification;

  /**
   * Shared DELETE for paging_notification, acquired and released the same way as the notification
   * reset statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetTablePagingNotification;

  /**
   * Builds every adapter and shared statement for the given database. Each one supplies its SQL
   * text through createQuery and its values through bind, and the DAO methods below only call
   * them.
   */
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFDNotification = new EntityInsertionAdapter<FDNotification>(__db) {
      @Override
      public String createQuery() {
        // The 27 placeholders follow the column list in order, and bind must fill positions 1 to
        // 27 in that same order; if the two drift apart, values are stored in the wrong columns
        // with no error as long as their types are compatible.
        return "INSERT OR REPLACE INTO `new_notification` (`id`,`type`,`read`,`idTarget`,`relatedId`,`linkTarget`,`idUser`,`isFollowUser`,`isVerifiedUser`,`pictureUser`,`usernameUser`,`titleContent`,`pointContent`,`messageContent`,`createdAtContent`,`imageContent`,`productId`,`totalReviewProduct`,`ratingProduct`,`groupIdTalk`,`groupTitleTalk`,`groupTitleSlugTalk`,`topicIdTalk`,`topicTitleTalk`,`topicTitleSlugTalk`,`sorting`,`notifId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FDNotification value) {
        // Each nullable field binds SQL NULL when absent rather than a default value, so a null
        // field is stored as NULL and comes back as null from get and getNotifs.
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
        // Boolean columns are stored as integers: true binds 1, false binds 0 and a null Boolean
        // binds NULL, which keeps three distinct stored states. For example read = false stores 0
        // and reads back as false, not as null.
        final Integer _tmp;
        if (value.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getIdTarget() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdTarget());
        }
        if (value.getRelatedId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRelatedId());
        }
        if (value.getLinkTarget() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkTarget());
        }
        if (value.getIdUser() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIdUser());
        }
        final Integer _tmp_1;
        // The getter here is named isFollowUser, but the encoding is the same null, 0 or 1 scheme,
        // at position 8.
        if (value.isFollowUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFollowUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        // Same three-state integer encoding for isVerifiedUser, bound at position 9.
        if (value.isVerifiedUser() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isVerifiedUser() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getPictureUser() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPictureUser());
        }
        if (value.getUsernameUser() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsernameUser());
        }
        if (value.getTitleContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitleContent());
        }
        if (value.getPointContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPointContent());
        }
        if (value.getMessageContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMessageContent());
        }
        if (value.getCreatedAtContent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedAtContent());
        }
        if (value.getImageContent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageContent());
        }
        // Numeric identifiers and counts are bound with bindLong; the reads below fetch them back
        // with getInt.
        if (value.getProductId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProductId());
        }
        if (value.getTotalReviewProduct() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTotalReviewProduct());
        }
        // ratingProduct is the only field bound as a double. The reads fetch it with getFloat, so
        // it comes back as a Float.
        if (value.getRatingProduct() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getRatingProduct());
        }
        if (value.getGroupIdTalk() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getGroupIdTalk());
        }
        if (value.getGroupTitleTalk() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGroupTitleTalk());
        }
        if (value.getGroupTitleSlugTalk() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGroupTitleSlugTalk());
        }
        if (value.getTopicIdTalk() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getTopicIdTalk());
        }
        if (value.getTopicTitleTalk() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTopicTitleTalk());
        }
        if (value.getTopicTitleSlugTalk() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTopicTitleSlugTalk());
        }
        // sorting is the column that getNotifs orders by; a null here stores NULL, and that row is
        // placed first in the list.
        if (value.getSorting() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getSorting());
        }
        // notifId fills the last placeholder, position 27; any field added later has to extend
        // both the column list and this sequence.
        if (value.getNotifId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getNotifId());
        }
      }
    };
    // Binds PagingNotification into paging_notification; the four positions follow the column
    // order userId, nextId, notLastPage, total.
    this.__insertionAdapterOfPagingNotification = new EntityInsertionAdapter<PagingNotification>(__db) {
      @Override
      public String createQuery() {
        // When the new row conflicts with a stored one, the stored row is removed and this one is
        // written, so callers can save fresh paging state without deleting first.
        return "INSERT OR REPLACE INTO `paging_notification` (`userId`,`nextId`,`notLastPage`,`total`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingNotification value) {
        // userId is bound with no null check, unlike the other three fields, and getPaging reads
        // it back as a plain int.
        stmt.bindLong(1, value.getUserId());
        if (value.getNextId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextId());
        }
        // notLastPage uses the same null, 0 or 1 encoding as the notification Booleans, so a
        // missing flag stays distinguishable from false.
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
        if (value.getTotal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTotal());
        }
      }
    };
    // Binds FDNotification into an UPDATE keyed on id; the same 27 values as the insert, plus the
    // key once more for the WHERE clause.
    this.__updateAdapterOfFDNotification = new EntityDeletionOrUpdateAdapter<FDNotification>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, if the new values break a constraint the statement throws, and
        // inside the caller's transaction nothing is kept. The WHERE matches on id, so placeholder
        // 28 repeats the key.
        return "UPDATE OR ABORT `new_notification` SET `id` = ?,`type` = ?,`read` = ?,`idTarget` = ?,`relatedId` = ?,`linkTarget` = ?,`idUser` = ?,`isFollowUser` = ?,`isVerifiedUser` = ?,`pictureUser` = ?,`usernameUser` = ?,`titleContent` = ?,`pointContent` = ?,`messageContent` = ?,`createdAtContent` = ?,`imageContent` = ?,`productId` = ?,`totalReviewProduct` = ?,`ratingProduct` = ?,`groupIdTalk` = ?,`groupTitleTalk` = ?,`groupTitleSlugTalk` = ?,`topicIdTalk` = ?,`topicTitleTalk` = ?,`topicTitleSlugTalk` = ?,`sorting` = ?,`notifId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FDNotification value) {
        // Positions 1 to 27 mirror the insert binding exactly, including writing id back into its
        // own column.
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
        final Integer _tmp;
        if (value.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getIdTarget() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdTarget());
        }
        if (value.getRelatedId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRelatedId());
        }
        if (value.getLinkTarget() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkTarget());
        }
        if (value.getIdUser() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIdUser());
        }
        final Integer _tmp_1;
        if (value.isFollowUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFollowUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isVerifiedUser() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isVerifiedUser() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getPictureUser() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPictureUser());
        }
        if (value.getUsernameUser() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsernameUser());
        }
        if (value.getTitleContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitleContent());
        }
        if (value.getPointContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPointContent());
        }
        if (value.getMessageContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMessageContent());
        }
        if (value.getCreatedAtContent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedAtContent());
        }
        if (value.getImageContent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageContent());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProductId());
        }
        if (value.getTotalReviewProduct() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTotalReviewProduct());
        }
        if (value.getRatingProduct() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getRatingProduct());
        }
        if (value.getGroupIdTalk() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getGroupIdTalk());
        }
        if (value.getGroupTitleTalk() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGroupTitleTalk());
        }
        if (value.getGroupTitleSlugTalk() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGroupTitleSlugTalk());
        }
        if (value.getTopicIdTalk() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getTopicIdTalk());
        }
        if (value.getTopicTitleTalk() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTopicTitleTalk());
        }
        if (value.getTopicTitleSlugTalk() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTopicTitleSlugTalk());
        }
        if (value.getSorting() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getSorting());
        }
        if (value.getNotifId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getNotifId());
        }
        // Position 28 feeds the WHERE clause. With id 42 the statement becomes SET id = 42, ...
        // WHERE id = 42. A null id binds NULL here, and because id = NULL is never true in SQL, no
        // row is updated.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId());
        }
      }
    };
    // UPDATE for paging_notification, located by userId; the bind fills the four columns and then
    // the key.
    this.__updateAdapterOfPagingNotification = new EntityDeletionOrUpdateAdapter<PagingNotification>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT here too: a constraint failure throws instead of skipping the row, and
        // the surrounding transaction rolls back.
        return "UPDATE OR ABORT `paging_notification` SET `userId` = ?,`nextId` = ?,`notLastPage` = ?,`total` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingNotification value) {
        stmt.bindLong(1, value.getUserId());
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
        if (value.getTotal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTotal());
        }
        // Position 5 repeats userId for the WHERE clause, so the row is found by the same value
        // that position 1 writes back.
        stmt.bindLong(5, value.getUserId());
      }
    };
    // The DELETE has no WHERE clause, so it removes every notification row while keeping the table
    // and its schema.
    this.__preparedStmtOfResetTableNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM new_notification";
        return _query;
      }
    };
    // Removes every paging row for all users at once, not only the current user's.
    this.__preparedStmtOfResetTablePagingNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paging_notification";
        return _query;
      }
    };
  }

  /**
   * Inserts every notification in the list as one transaction on Room's transaction executor; the
   * Object return lets a Kotlin caller suspend until the write finishes. An empty list commits
   * without writing a row.
   */
  @Override
  public Object insert(final List<FDNotification> notifs, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is required: begin first, mark successful only after the write returns, and
        // end in finally. If the insert throws, endTransaction runs without the success mark and
        // every row from this call is rolled back.
        __db.beginTransaction();
        try {
          // Each list element is bound and executed in turn through the same compiled statement,
          // so later rows in the list replace earlier rows that share a key.
          __insertionAdapterOfFDNotification.insert(notifs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single-row form of insert. It uses the same adapter and the same replace-on-conflict rule, in
   * a transaction of its own.
   */
  @Override
  public Object insert(final FDNotification notif, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the entity's key already exists, the stored row is replaced in full; fields that
          // are null in notif become NULL in the table.
          __insertionAdapterOfFDNotification.insert(notif);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes one paging row in its own transaction; a stored row for the same key is replaced.
   */
  @Override
  public Object insertPagingNotification(final PagingNotification paging,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPagingNotification.insert(paging);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates one notification in its own transaction. handle returns the number of rows changed,
   * and that count is discarded here, so the caller cannot tell whether a row with that id
   * existed.
   */
  @Override
  public Object update(final FDNotification notif, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint violation from UPDATE OR ABORT surfaces here as an exception, which skips
          // setTransactionSuccessful and rolls back.
          __updateAdapterOfFDNotification.handle(notif);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates the paging row for the entity's userId in its own transaction; a missing row is not an
   * error and nothing is written.
   */
  @Override
  public Object updatePagingNotification(final PagingNotification paging,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPagingNotification.handle(paging);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default insertOrUpdate inside withTransaction, so every DAO call that
   * body makes joins one transaction and commits or rolls back as a unit. The actual logic lives
   * in that default method.
   */
  @Override
  public Object insertOrUpdate(final FDNotification notif, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> NotificationDao.super.insertOrUpdate(notif, __cont), $completion);
  }

  /**
   * Paging counterpart of insertOrUpdate: the interface's default body runs inside one
   * withTransaction block on the same database.
   */
  @Override
  public Object insertOrUpdatePaging(final PagingNotification paging,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> NotificationDao.super.insertOrUpdatePaging(paging, __cont), $completion);
  }

  /**
   * Empties new_notification on the transaction executor. The shared statement is acquired before
   * the transaction begins and released last, after endTransaction, so it returns for reuse
   * whether the delete succeeded or threw.
   */
  @Override
  public Object resetTableNotification(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTableNotification.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were removed; the count is ignored, and an
          // already empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction frees the shared statement for the next reset; leaving
          // it held would make later calls compile a fresh statement.
          __preparedStmtOfResetTableNotification.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties paging_notification the same way, so getPaging returns null and getPagingNotification
   * emits null for every user afterwards.
   */
  @Override
  public Object resetTablePagingNotification(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTablePagingNotification.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetTablePagingNotification.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking lookup of one notification by id, returning null when no row has that id. It goes
   * through Room's query path, so under Room's default settings it must not run on the main
   * thread.
   */
  @Override
  public FDNotification get(final int id) {
    final String _sql = "SELECT * from new_notification WHERE id = ?";
    // Takes a pooled query object with room for one argument; it is released in finally, so it
    // must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Asks Room to confirm that this blocking query is not running from inside a suspending
    // transaction in a way Room forbids; Room throws if it is.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and there is no cancellation signal, so the cursor reads the results
    // directly and the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, not assumed from SELECT *, so the column order in
      // the table does not matter. A missing column throws IllegalArgumentException instead of
      // mapping the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfIdTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarget");
      final int _cursorIndexOfRelatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedId");
      final int _cursorIndexOfLinkTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTarget");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
      final int _cursorIndexOfIsFollowUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowUser");
      final int _cursorIndexOfIsVerifiedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedUser");
      final int _cursorIndexOfPictureUser = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUser");
      final int _cursorIndexOfUsernameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "usernameUser");
      final int _cursorIndexOfTitleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "titleContent");
      final int _cursorIndexOfPointContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pointContent");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfCreatedAtContent = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtContent");
      final int _cursorIndexOfImageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContent");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfTotalReviewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReviewProduct");
      final int _cursorIndexOfRatingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingProduct");
      final int _cursorIndexOfGroupIdTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIdTalk");
      final int _cursorIndexOfGroupTitleTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitleTalk");
      final int _cursorIndexOfGroupTitleSlugTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitleSlugTalk");
      final int _cursorIndexOfTopicIdTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicIdTalk");
      final int _cursorIndexOfTopicTitleTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTitleTalk");
      final int _cursorIndexOfTopicTitleSlugTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTitleSlugTalk");
      final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final FDNotification _result;
      // moveToFirst returns false on an empty result, which produces null. Only the first row is
      // mapped; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // Integer columns are read with getInt and boxed, so each one arrives as an Integer, or
          // null when the column holds NULL.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // Reverses the Boolean encoding: NULL gives null, 0 gives false, and any other integer
        // gives true, so a stored 2 also reads as true.
        final Boolean _tmpRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRead);
        }
        if (_tmp == null) {
          _tmpRead = null;
        } else {
          _tmpRead = _tmp != 0;
        }
        final Integer _tmpIdTarget;
        if (_cursor.isNull(_cursorIndexOfIdTarget)) {
          _tmpIdTarget = null;
        } else {
          _tmpIdTarget = _cursor.getInt(_cursorIndexOfIdTarget);
        }
        final Integer _tmpRelatedId;
        if (_cursor.isNull(_cursorIndexOfRelatedId)) {
          _tmpRelatedId = null;
        } else {
          _tmpRelatedId = _cursor.getInt(_cursorIndexOfRelatedId);
        }
        final String _tmpLinkTarget;
        if (_cursor.isNull(_cursorIndexOfLinkTarget)) {
          _tmpLinkTarget = null;
        } else {
          _tmpLinkTarget = _cursor.getString(_cursorIndexOfLinkTarget);
        }
        final Integer _tmpIdUser;
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpIdUser = null;
        } else {
          _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
        }
        final Boolean _tmpIsFollowUser;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFollowUser)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowUser);
        }
        if (_tmp_1 == null) {
          _tmpIsFollowUser = null;
        } else {
          _tmpIsFollowUser = _tmp_1 != 0;
        }
        final Boolean _tmpIsVerifiedUser;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsVerifiedUser)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerifiedUser);
        }
        if (_tmp_2 == null) {
          _tmpIsVerifiedUser = null;
        } else {
          _tmpIsVerifiedUser = _tmp_2 != 0;
        }
        final String _tmpPictureUser;
        if (_cursor.isNull(_cursorIndexOfPictureUser)) {
          _tmpPictureUser = null;
        } else {
          _tmpPictureUser = _cursor.getString(_cursorIndexOfPictureUser);
        }
        final String _tmpUsernameUser;
        if (_cursor.isNull(_cursorIndexOfUsernameUser)) {
          _tmpUsernameUser = null;
        } else {
          _tmpUsernameUser = _cursor.getString(_cursorIndexOfUsernameUser);
        }
        final String _tmpTitleContent;
        if (_cursor.isNull(_cursorIndexOfTitleContent)) {
          _tmpTitleContent = null;
        } else {
          _tmpTitleContent = _cursor.getString(_cursorIndexOfTitleContent);
        }
        final String _tmpPointContent;
        if (_cursor.isNull(_cursorIndexOfPointContent)) {
          _tmpPointContent = null;
        } else {
          _tmpPointContent = _cursor.getString(_cursorIndexOfPointContent);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final String _tmpCreatedAtContent;
        if (_cursor.isNull(_cursorIndexOfCreatedAtContent)) {
          _tmpCreatedAtContent = null;
        } else {
          _tmpCreatedAtContent = _cursor.getString(_cursorIndexOfCreatedAtContent);
        }
        final String _tmpImageContent;
        if (_cursor.isNull(_cursorIndexOfImageContent)) {
          _tmpImageContent = null;
        } else {
          _tmpImageContent = _cursor.getString(_cursorIndexOfImageContent);
        }
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final Integer _tmpTotalReviewProduct;
        if (_cursor.isNull(_cursorIndexOfTotalReviewProduct)) {
          _tmpTotalReviewProduct = null;
        } else {
          _tmpTotalReviewProduct = _cursor.getInt(_cursorIndexOfTotalReviewProduct);
        }
        final Float _tmpRatingProduct;
        if (_cursor.isNull(_cursorIndexOfRatingProduct)) {
          _tmpRatingProduct = null;
        } else {
          // Read with getFloat, so a value that was stored from a double through bindDouble comes
          // back narrowed to float precision.
          _tmpRatingProduct = _cursor.getFloat(_cursorIndexOfRatingProduct);
        }
        final Integer _tmpGroupIdTalk;
        if (_cursor.isNull(_cursorIndexOfGroupIdTalk)) {
          _tmpGroupIdTalk = null;
        } else {
          _tmpGroupIdTalk = _cursor.getInt(_cursorIndexOfGroupIdTalk);
        }
        final String _tmpGroupTitleTalk;
        if (_cursor.isNull(_cursorIndexOfGroupTitleTalk)) {
          _tmpGroupTitleTalk = null;
        } else {
          _tmpGroupTitleTalk = _cursor.getString(_cursorIndexOfGroupTitleTalk);
        }
        final String _tmpGroupTitleSlugTalk;
        if (_cursor.isNull(_cursorIndexOfGroupTitleSlugTalk)) {
          _tmpGroupTitleSlugTalk = null;
        } else {
          _tmpGroupTitleSlugTalk = _cursor.getString(_cursorIndexOfGroupTitleSlugTalk);
        }
        final Integer _tmpTopicIdTalk;
        if (_cursor.isNull(_cursorIndexOfTopicIdTalk)) {
          _tmpTopicIdTalk = null;
        } else {
          _tmpTopicIdTalk = _cursor.getInt(_cursorIndexOfTopicIdTalk);
        }
        final String _tmpTopicTitleTalk;
        if (_cursor.isNull(_cursorIndexOfTopicTitleTalk)) {
          _tmpTopicTitleTalk = null;
        } else {
          _tmpTopicTitleTalk = _cursor.getString(_cursorIndexOfTopicTitleTalk);
        }
        final String _tmpTopicTitleSlugTalk;
        if (_cursor.isNull(_cursorIndexOfTopicTitleSlugTalk)) {
          _tmpTopicTitleSlugTalk = null;
        } else {
          _tmpTopicTitleSlugTalk = _cursor.getString(_cursorIndexOfTopicTitleSlugTalk);
        }
        final Integer _tmpSorting;
        if (_cursor.isNull(_cursorIndexOfSorting)) {
          _tmpSorting = null;
        } else {
          _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        }
        final Integer _tmpNotifId;
        if (_cursor.isNull(_cursorIndexOfNotifId)) {
          _tmpNotifId = null;
        } else {
          _tmpNotifId = _cursor.getInt(_cursorIndexOfNotifId);
        }
        // Arguments are passed in column order and must match FDNotification's constructor
        // parameters. Neighbours of the same type, such as idTarget and relatedId, would compile
        // if swapped and silently exchange values.
        _result = new FDNotification(_tmpId,_tmpType,_tmpRead,_tmpIdTarget,_tmpRelatedId,_tmpLinkTarget,_tmpIdUser,_tmpIsFollowUser,_tmpIsVerifiedUser,_tmpPictureUser,_tmpUsernameUser,_tmpTitleContent,_tmpPointContent,_tmpMessageContent,_tmpCreatedAtContent,_tmpImageContent,_tmpProductId,_tmpTotalReviewProduct,_tmpRatingProduct,_tmpGroupIdTalk,_tmpGroupTitleTalk,_tmpGroupTitleSlugTalk,_tmpTopicIdTalk,_tmpTopicTitleTalk,_tmpTopicTitleSlugTalk,_tmpSorting,_tmpNotifId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup steps run even if mapping throws, so neither the cursor nor the pooled
      // statement is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs the query again whenever new_notification changes and delivers
   * every row ordered by sorting ascending. SQLite sorts NULL before any number, so sorting values
   * 3, NULL, 1 arrive as NULL, 1, 3.
   */
  @Override
  public LiveData<List<FDNotification>> getNotifs() {
    final String _sql = "SELECT * from new_notification ORDER BY sorting ASC";
    // This statement takes no arguments. It is acquired once and reused on every refresh for as
    // long as the LiveData exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which table to watch, and false means the
    // refresh query does not open a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"new_notification"}, false, new Callable<List<FDNotification>>() {
      @Override
      public List<FDNotification> call() throws Exception {
        // The callable runs on Room's query executor on each refresh, so it does no thread
        // assertion of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfIdTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarget");
          final int _cursorIndexOfRelatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedId");
          final int _cursorIndexOfLinkTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTarget");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
          final int _cursorIndexOfIsFollowUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowUser");
          final int _cursorIndexOfIsVerifiedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedUser");
          final int _cursorIndexOfPictureUser = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUser");
          final int _cursorIndexOfUsernameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "usernameUser");
          final int _cursorIndexOfTitleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "titleContent");
          final int _cursorIndexOfPointContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pointContent");
          final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
          final int _cursorIndexOfCreatedAtContent = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtContent");
          final int _cursorIndexOfImageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContent");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTotalReviewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReviewProduct");
          final int _cursorIndexOfRatingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingProduct");
          final int _cursorIndexOfGroupIdTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIdTalk");
          final int _cursorIndexOfGroupTitleTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitleTalk");
          final int _cursorIndexOfGroupTitleSlugTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitleSlugTalk");
          final int _cursorIndexOfTopicIdTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicIdTalk");
          final int _cursorIndexOfTopicTitleTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTitleTalk");
          final int _cursorIndexOfTopicTitleSlugTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTitleSlugTalk");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
          // The list is presized from the row count; an empty table gives an empty list, never
          // null.
          final List<FDNotification> _result = new ArrayList<FDNotification>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once in
          // the order that sorting gives.
          while(_cursor.moveToNext()) {
            final FDNotification _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Same NULL, 0 or nonzero decoding as in get; read = NULL yields a null Boolean rather
            // than false.
            final Boolean _tmpRead;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            if (_tmp == null) {
              _tmpRead = null;
            } else {
              _tmpRead = _tmp != 0;
            }
            final Integer _tmpIdTarget;
            if (_cursor.isNull(_cursorIndexOfIdTarget)) {
              _tmpIdTarget = null;
            } else {
              _tmpIdTarget = _cursor.getInt(_cursorIndexOfIdTarget);
            }
            final Integer _tmpRelatedId;
            if (_cursor.isNull(_cursorIndexOfRelatedId)) {
              _tmpRelatedId = null;
            } else {
              _tmpRelatedId = _cursor.getInt(_cursorIndexOfRelatedId);
            }
            final String _tmpLinkTarget;
            if (_cursor.isNull(_cursorIndexOfLinkTarget)) {
              _tmpLinkTarget = null;
            } else {
              _tmpLinkTarget = _cursor.getString(_cursorIndexOfLinkTarget);
            }
            final Integer _tmpIdUser;
            if (_cursor.isNull(_cursorIndexOfIdUser)) {
              _tmpIdUser = null;
            } else {
              _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
            }
            final Boolean _tmpIsFollowUser;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFollowUser)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowUser);
            }
            if (_tmp_1 == null) {
              _tmpIsFollowUser = null;
            } else {
              _tmpIsFollowUser = _tmp_1 != 0;
            }
            final Boolean _tmpIsVerifiedUser;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsVerifiedUser)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerifiedUser);
            }
            if (_tmp_2 == null) {
              _tmpIsVerifiedUser = null;
            } else {
              _tmpIsVerifiedUser = _tmp_2 != 0;
            }
            final String _tmpPictureUser;
            if (_cursor.isNull(_cursorIndexOfPictureUser)) {
              _tmpPictureUser = null;
            } else {
              _tmpPictureUser = _cursor.getString(_cursorIndexOfPictureUser);
            }
            final String _tmpUsernameUser;
            if (_cursor.isNull(_cursorIndexOfUsernameUser)) {
              _tmpUsernameUser = null;
            } else {
              _tmpUsernameUser = _cursor.getString(_cursorIndexOfUsernameUser);
            }
            final String _tmpTitleContent;
            if (_cursor.isNull(_cursorIndexOfTitleContent)) {
              _tmpTitleContent = null;
            } else {
              _tmpTitleContent = _cursor.getString(_cursorIndexOfTitleContent);
            }
            final String _tmpPointContent;
            if (_cursor.isNull(_cursorIndexOfPointContent)) {
              _tmpPointContent = null;
            } else {
              _tmpPointContent = _cursor.getString(_cursorIndexOfPointContent);
            }
            final String _tmpMessageContent;
            if (_cursor.isNull(_cursorIndexOfMessageContent)) {
              _tmpMessageContent = null;
            } else {
              _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
            }
            final String _tmpCreatedAtContent;
            if (_cursor.isNull(_cursorIndexOfCreatedAtContent)) {
              _tmpCreatedAtContent = null;
            } else {
              _tmpCreatedAtContent = _cursor.getString(_cursorIndexOfCreatedAtContent);
            }
            final String _tmpImageContent;
            if (_cursor.isNull(_cursorIndexOfImageContent)) {
              _tmpImageContent = null;
            } else {
              _tmpImageContent = _cursor.getString(_cursorIndexOfImageContent);
            }
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final Integer _tmpTotalReviewProduct;
            if (_cursor.isNull(_cursorIndexOfTotalReviewProduct)) {
              _tmpTotalReviewProduct = null;
            } else {
              _tmpTotalReviewProduct = _cursor.getInt(_cursorIndexOfTotalReviewProduct);
            }
            final Float _tmpRatingProduct;
            if (_cursor.isNull(_cursorIndexOfRatingProduct)) {
              _tmpRatingProduct = null;
            } else {
              // Same float read as in get; the rating comes back narrowed to float precision.
              _tmpRatingProduct = _cursor.getFloat(_cursorIndexOfRatingProduct);
            }
            final Integer _tmpGroupIdTalk;
            if (_cursor.isNull(_cursorIndexOfGroupIdTalk)) {
              _tmpGroupIdTalk = null;
            } else {
              _tmpGroupIdTalk = _cursor.getInt(_cursorIndexOfGroupIdTalk);
            }
            final String _tmpGroupTitleTalk;
            if (_cursor.isNull(_cursorIndexOfGroupTitleTalk)) {
              _tmpGroupTitleTalk = null;
            } else {
              _tmpGroupTitleTalk = _cursor.getString(_cursorIndexOfGroupTitleTalk);
            }
            final String _tmpGroupTitleSlugTalk;
            if (_cursor.isNull(_cursorIndexOfGroupTitleSlugTalk)) {
              _tmpGroupTitleSlugTalk = null;
            } else {
              _tmpGroupTitleSlugTalk = _cursor.getString(_cursorIndexOfGroupTitleSlugTalk);
            }
            final Integer _tmpTopicIdTalk;
            if (_cursor.isNull(_cursorIndexOfTopicIdTalk)) {
              _tmpTopicIdTalk = null;
            } else {
              _tmpTopicIdTalk = _cursor.getInt(_cursorIndexOfTopicIdTalk);
            }
            final String _tmpTopicTitleTalk;
            if (_cursor.isNull(_cursorIndexOfTopicTitleTalk)) {
              _tmpTopicTitleTalk = null;
            } else {
              _tmpTopicTitleTalk = _cursor.getString(_cursorIndexOfTopicTitleTalk);
            }
            final String _tmpTopicTitleSlugTalk;
            if (_cursor.isNull(_cursorIndexOfTopicTitleSlugTalk)) {
              _tmpTopicTitleSlugTalk = null;
            } else {
              _tmpTopicTitleSlugTalk = _cursor.getString(_cursorIndexOfTopicTitleSlugTalk);
            }
            final Integer _tmpSorting;
            if (_cursor.isNull(_cursorIndexOfSorting)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
            }
            final Integer _tmpNotifId;
            if (_cursor.isNull(_cursorIndexOfNotifId)) {
              _tmpNotifId = null;
            } else {
              _tmpNotifId = _cursor.getInt(_cursorIndexOfNotifId);
            }
            // Argument order must track FDNotification's constructor, exactly as in get; the two
            // mappings have to change together.
            _item = new FDNotification(_tmpId,_tmpType,_tmpRead,_tmpIdTarget,_tmpRelatedId,_tmpLinkTarget,_tmpIdUser,_tmpIsFollowUser,_tmpIsVerifiedUser,_tmpPictureUser,_tmpUsernameUser,_tmpTitleContent,_tmpPointContent,_tmpMessageContent,_tmpCreatedAtContent,_tmpImageContent,_tmpProductId,_tmpTotalReviewProduct,_tmpRatingProduct,_tmpGroupIdTalk,_tmpGroupTitleTalk,_tmpGroupTitleSlugTalk,_tmpTopicIdTalk,_tmpTopicTitleTalk,_tmpTopicTitleSlugTalk,_tmpSorting,_tmpNotifId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays alive for the next refresh.
          _cursor.close();
        }
      }

      // Returns the statement to the pool when this callable is garbage collected, which can
      // happen only once nothing references the LiveData. The garbage collector decides when, so
      // the release may come much later.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the paging row for userId, returning null if none is stored. It follows the
   * same threading and transaction rules as get.
   */
  @Override
  public PagingNotification getPaging(final int userId) {
    final String _sql = "SELECT * FROM paging_notification WHERE userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
      final int _cursorIndexOfNotLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "notLastPage");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final PagingNotification _result;
      if (_cursor.moveToFirst()) {
        final int _tmpUserId;
        // userId is read with no null check and handed to the constructor as an int, matching the
        // unconditional bindLong in both adapters.
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpNextId;
        if (_cursor.isNull(_cursorIndexOfNextId)) {
          _tmpNextId = null;
        } else {
          _tmpNextId = _cursor.getInt(_cursorIndexOfNextId);
        }
        // Decodes notLastPage: a stored 1 gives true, 0 gives false and NULL gives null, so
        // callers must treat null apart from false.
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
        final Integer _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        }
        // Arguments follow the column order userId, nextId, notLastPage, total, which must match
        // PagingNotification's constructor.
        _result = new PagingNotification(_tmpUserId,_tmpNextId,_tmpNotLastPage,_tmpTotal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of getPaging. userId is bound once here, so this LiveData always tracks that one
   * user, but any write to paging_notification, even for another user, makes it run the query
   * again.
   */
  @Override
  public LiveData<PagingNotification> getPagingNotification(final int userId) {
    final String _sql = "SELECT * FROM paging_notification WHERE userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Only paging_notification is watched, and refreshes run outside a transaction, as in
    // getNotifs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paging_notification"}, false, new Callable<PagingNotification>() {
      @Override
      public PagingNotification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
          final int _cursorIndexOfNotLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "notLastPage");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final PagingNotification _result;
          // Emits null when the user has no row, including after resetTablePagingNotification
          // clears the table.
          if (_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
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
            final Integer _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            }
            _result = new PagingNotification(_tmpUserId,_tmpNextId,_tmpNotLastPage,_tmpTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes only the cursor; the bound statement is kept so later refreshes query the same
          // userId.
          _cursor.close();
        }
      }

      // Releases the bound statement when the callable is garbage collected, on the same uncertain
      // timing as in getNotifs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to a type SQLite stores directly (integers,
   * text or real values), so this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
