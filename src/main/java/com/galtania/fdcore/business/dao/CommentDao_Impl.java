/*
 * Stores per-post comment paging state (post id, next id, a not-last-page flag and a set of
 * visible item ids) in paging_comment_table, and sets the comment count on feed_table, through a
 * Room database. The constructor builds the insert and update adapters and two reusable statements
 * once, and each method then borrows one of them. Writes run inside a database transaction, either
 * on the caller's thread or through Room's coroutine helpers. The two reads map one row back into
 * a PagingComment: one blocks, and the other is LiveData that re-runs when the table changes.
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

import com.galtania.fdcore.application.base.FdTypeConverter;
import com.galtania.fdcore.application.entity.paging.PagingComment;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDao_Impl implements CommentDao {
  // Database that every adapter and statement is bound to, and on which each method opens its
  // transaction.
  private final RoomDatabase __db;

  // Its REPLACE conflict rule means a row that collides with an existing one on a unique key
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<PagingComment> __insertionAdapterOfPagingComment;

  // One shared instance turns visiblePostItems from a Set<Integer> into a String when binding
  // writes, and back again when reading rows.
  private final FdTypeConverter __fdTypeConverter = new FdTypeConverter();

  // Update adapter that locates the row to change by the entity's own postId.
  private final EntityDeletionOrUpdateAdapter<PagingComment> __updateAdapterOfPagingComment;

  // Compiled on first use and reused between acquire and release, so concurrent callers share one
  // statement object.
  private final SharedSQLiteStatement __preparedStmtOfChangeCommentFeed;

  private final SharedSQLiteStatement __preparedStmtOfResetPagination;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPagingComment = new EntityInsertionAdapter<PagingComment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `paging_comment_table` (`postId`,`nextId`,`notLastPage`,`visiblePostItems`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingComment value) {
        // Bind indices 1 to 4 follow the column order in the INSERT text. A null getter result is
        // bound as SQL NULL, so a partly filled PagingComment is still written.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPostId());
        }
        if (value.getNextId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextId());
        }
        // SQLite has no boolean type, so true is stored as 1, false as 0, and null stays NULL.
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
        // When the converter returns null, the column is stored as NULL instead of a string.
        final String _tmp_1 = __fdTypeConverter.setToString(value.getVisiblePostItems());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfPagingComment = new EntityDeletionOrUpdateAdapter<PagingComment>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint failure undo this statement and throw.
        return "UPDATE OR ABORT `paging_comment_table` SET `postId` = ?,`nextId` = ?,`notLastPage` = ?,`visiblePostItems` = ? WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingComment value) {
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPostId());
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
        final String _tmp_1 = __fdTypeConverter.setToString(value.getVisiblePostItems());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The fifth placeholder is the WHERE key and reuses the entity's postId, so an update
        // never moves a row to another postId. With a null postId, `postId = NULL` matches no row,
        // so nothing changes.
        if (value.getPostId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPostId());
        }
      }
    };
    this.__preparedStmtOfChangeCommentFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value is assigned, so callers pass the new total. An id with no feed row changes
        // nothing.
        final String _query = "UPDATE feed_table SET totalComment = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfResetPagination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one post's stored paging state, after which getPagingSingle for that id returns
        // null.
        final String _query = "DELETE FROM paging_comment_table WHERE postId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPaging(final PagingComment pagination) {
    // Blocking write on the calling thread, so it asserts the caller is not inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagingComment.insert(pagination);
      // If insert throws, this line is skipped, and endTransaction in the finally block rolls the
      // insert back, leaving the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updatePaging(final PagingComment pagination,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable inside a transaction on its own executor. The
    // suspended caller resumes with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of changed rows, which is dropped here. A postId with no row
          // updates nothing and raises no error.
          __updateAdapterOfPagingComment.handle(pagination);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdatePaging(final PagingComment pagination,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default insertOrUpdatePaging inside a single withTransaction block, so
    // whatever that default reads and writes commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CommentDao.super.insertOrUpdatePaging(pagination, __cont), continuation);
  }

  @Override
  public Object changeCommentFeed(final int feedId, final int totalComment,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. The release in the finally block
        // returns it even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeCommentFeed.acquire();
        int _argIndex = 1;
        // Binding order must follow the placeholders: the total first, then the feed id.
        _stmt.bindLong(_argIndex, totalComment);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, feedId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction has ended, so it is not reused
          // while still executing.
          __preparedStmtOfChangeCommentFeed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object resetPagination(final int postId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPagination.acquire();
        int _argIndex = 1;
        // The post id fills the only placeholder in the DELETE.
        _stmt.bindLong(_argIndex, postId);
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

  @Override
  public PagingComment getPagingSingle(final int postId) {
    // Only the first matching row is read, and the method returns null when no row matches.
    final String _sql = "SELECT * from paging_comment_table WHERE postId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    // With the false flag the cursor is not copied into memory, so it stays tied to the database
    // until it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws before any row is read.
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
      final int _cursorIndexOfNotLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "notLastPage");
      final int _cursorIndexOfVisiblePostItems = CursorUtil.getColumnIndexOrThrow(_cursor, "visiblePostItems");
      final PagingComment _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpPostId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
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
          // Any non-zero value reads back as true, for example 1 gives true and 0 gives false. A
          // NULL column stays null.
          _tmpNotLastPage = _tmp != 0;
        }
        final String _tmpVisiblePostItems;
        if (_cursor.isNull(_cursorIndexOfVisiblePostItems)) {
          _tmpVisiblePostItems = null;
        } else {
          _tmpVisiblePostItems = _cursor.getString(_cursorIndexOfVisiblePostItems);
        }
        // A NULL column is passed to the converter as null, so what the entity receives then
        // depends on stringToSet.
        final Set<Integer> _tmpVisiblePostItemsSet = __fdTypeConverter.stringToSet(_tmpVisiblePostItems);
        _result = new PagingComment(_tmpPostId,_tmpNextId,_tmpNotLastPage,_tmpVisiblePostItemsSet);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object once the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<PagingComment> getPaging(final int postId) {
    final String _sql = "SELECT * from paging_comment_table WHERE postId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    // Watches paging_comment_table. Whenever it changes while the LiveData is observed, the
    // callable runs again and emits the current row or null. The false flag runs the query outside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paging_comment_table"}, false, new Callable<PagingComment>() {
      @Override
      public PagingComment call() throws Exception {
        // Each re-run reuses the same bound _statement, so only the cursor is closed here and the
        // statement is not released.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
          final int _cursorIndexOfNotLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "notLastPage");
          final int _cursorIndexOfVisiblePostItems = CursorUtil.getColumnIndexOrThrow(_cursor, "visiblePostItems");
          final PagingComment _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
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
            final String _tmpVisiblePostItems;
            if (_cursor.isNull(_cursorIndexOfVisiblePostItems)) {
              _tmpVisiblePostItems = null;
            } else {
              _tmpVisiblePostItems = _cursor.getString(_cursorIndexOfVisiblePostItems);
            }
            final Set<Integer> _tmpVisiblePostItemsSet = __fdTypeConverter.stringToSet(_tmpVisiblePostItems);
            _result = new PagingComment(_tmpPostId,_tmpNextId,_tmpNotLastPage,_tmpVisiblePostItemsSet);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable itself is finalized, because every re-query depends on
        // the bound statement.
        _statement.release();
      }
    });
  }

  // Returns an empty list: no converter has to be supplied from outside, since FdTypeConverter is
  // created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
