/*
 * Reads and writes rows of talk_table through Room. It turns each row into a Talk and back by
 * binding twenty columns in a fixed order, which the insert and update adapters share with the
 * cursor readers. Writes run inside a database transaction, either on Room's coroutine executor
 * for the suspend variants or on the calling thread for the Direct variants. Plain reads map one
 * cursor row to one Talk. The three TalkGroupTopicUser queries work in two passes: the first
 * collects talk, topic, group and user ids, the private fetch helpers then load the related rows
 * in batched IN queries, and the second pass assembles each result.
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
import com.galtania.android.application.entity.Group;
import com.galtania.android.application.entity.Talk;
import com.galtania.android.application.entity.Topic;
import com.galtania.android.application.entity.User;
import com.galtania.android.application.entity.relation.TalkGroupTopicUser;
import com.galtania.android.application.entity.relation.TalkUser;
import com.galtania.android.application.model.DataState;
import com.galtania.android.application.model.UserSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Each instance builds one set of adapters and shared statements in its constructor and reuses
 * them for every call. All of them, and every query below, run against the single RoomDatabase
 * passed in, so an instance is tied to that database for its whole life.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TalkDao_Impl implements TalkDao {
  // Database that every query, transaction and shared statement in this class runs on. The
  // adapters and prepared statements are bound to it in the constructor, so they cannot be pointed
  // at another database later.
  private final RoomDatabase __db;

  // One converter is used in both directions: lists and dates are turned into strings and longs
  // when binding, and turned back when reading cursors. The two directions must stay in step, or a
  // stored value will not survive a round trip through the table.
  private final AmTypeConverter __amTypeConverter = new AmTypeConverter();

  // Writes whole Talk rows with INSERT OR REPLACE. If a row with the same id already exists, that
  // row is replaced instead of the insert failing, so callers can re-insert fresh copies of known
  // talks.
  private final EntityInsertionAdapter<Talk> __insertionAdapterOfTalk;

  // Rewrites every column of the row whose id matches the Talk passed in. With OR ABORT a
  // constraint failure aborts the statement. A Talk whose id is not stored matches no row and
  // changes nothing, without raising an error.
  private final EntityDeletionOrUpdateAdapter<Talk> __updateAdapterOfTalk;

  // Shared DELETE that empties talk_table. It is acquired and released around each use so that the
  // compiled statement can be reused by later calls.
  private final SharedSQLiteStatement __preparedStmtOfResetTalk;

  // Shared DELETE that removes only the rows whose resource column equals 'latest'.
  private final SharedSQLiteStatement __preparedStmtOfResetPopularTalk;

  // Shared UPDATE that adds a delta to totalLike and sets the liked flag for one id in the same
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfToggleLike;

  // Builds every adapter and shared statement once. In each adapter the bind order inside bind
  // must match the column list in its createQuery, because parameters are matched by position, not
  // by name.
  public TalkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTalk = new EntityInsertionAdapter<Talk>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the parameter positions that bind uses below: id is position 1
        // and local is position 20. Adding or removing a column means changing this list, the
        // number of placeholders and every bind index together.
        return "INSERT OR REPLACE INTO `talk_table` (`id`,`topicId`,`groupId`,`replyToId`,`replyToUserId`,`replyToUsername`,`userId`,`images`,`tags`,`caption`,`totalLike`,`totalReply`,`parentTalkId`,`owner`,`liked`,`joinGroup`,`created`,`updated`,`resource`,`local`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Talk value) {
        stmt.bindLong(1, value.getId());
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTopicId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupId());
        }
        if (value.getReplyToId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getReplyToId());
        }
        if (value.getReplyToUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReplyToUserId());
        }
        if (value.getReplyToUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReplyToUsername());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserId());
        }
        // Images and tags are each stored in a single text column produced by the converter. A
        // null string from the converter is bound as NULL instead of being passed to bindString.
        final String _tmp = __amTypeConverter.fromListString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __amTypeConverter.fromListString(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getCaption() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCaption());
        }
        if (value.getTotalLike() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTotalLike());
        }
        if (value.getTotalReply() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTotalReply());
        }
        if (value.getParentTalkId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getParentTalkId());
        }
        // owner, liked and joinGroup are non-null flags stored as 1 or 0. The read side treats any
        // non-zero value as true, so a stored 1 comes back as true and a stored 0 as false.
        final int _tmp_2 = value.getOwner() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3 = value.getLiked() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.getJoinGroup() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        // Dates become longs through the converter. A null Long from the converter is bound as
        // NULL in created or updated, and the read side passes NULL back to fromTimestamp as null.
        final Long _tmp_5 = __amTypeConverter.dateToTimestamp(value.getCreated());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __amTypeConverter.dateToTimestamp(value.getUpdated());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_6);
        }
        if (value.getResource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getResource());
        }
        // local is a three-state flag: null stays NULL, true is stored as 1 and false as 0.
        // Keeping the null separate lets the read side return null rather than false for rows
        // where the flag was never set.
        final Integer _tmp_7;
        if (value.getLocal() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getLocal() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_7);
        }
      }
    };
    // Uses the same twenty bindings as the insert adapter, plus the id a second time at position
    // 21 for the WHERE clause.
    this.__updateAdapterOfTalk = new EntityDeletionOrUpdateAdapter<Talk>(__db) {
      @Override
      public String createQuery() {
        // SET includes id itself. Positions 1 and 21 bind the same value, so the matched row keeps
        // the id it was found by.
        return "UPDATE OR ABORT `talk_table` SET `id` = ?,`topicId` = ?,`groupId` = ?,`replyToId` = ?,`replyToUserId` = ?,`replyToUsername` = ?,`userId` = ?,`images` = ?,`tags` = ?,`caption` = ?,`totalLike` = ?,`totalReply` = ?,`parentTalkId` = ?,`owner` = ?,`liked` = ?,`joinGroup` = ?,`created` = ?,`updated` = ?,`resource` = ?,`local` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Talk value) {
        stmt.bindLong(1, value.getId());
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTopicId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupId());
        }
        if (value.getReplyToId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getReplyToId());
        }
        if (value.getReplyToUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReplyToUserId());
        }
        if (value.getReplyToUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReplyToUsername());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserId());
        }
        final String _tmp = __amTypeConverter.fromListString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __amTypeConverter.fromListString(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getCaption() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCaption());
        }
        if (value.getTotalLike() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTotalLike());
        }
        if (value.getTotalReply() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTotalReply());
        }
        if (value.getParentTalkId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getParentTalkId());
        }
        final int _tmp_2 = value.getOwner() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3 = value.getLiked() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.getJoinGroup() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final Long _tmp_5 = __amTypeConverter.dateToTimestamp(value.getCreated());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __amTypeConverter.dateToTimestamp(value.getUpdated());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_6);
        }
        if (value.getResource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getResource());
        }
        final Integer _tmp_7;
        if (value.getLocal() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getLocal() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_7);
        }
        // Position 21 feeds WHERE id = ?. If it were left unbound it would act as NULL, and no row
        // would match. Example: a Talk with id 42 binds 42 at both position 1 and position 21, so
        // row 42 is rewritten in place.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfResetTalk = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every talk row is removed, whatever its resource, parent or local flag.
        final String _query = "DELETE FROM talk_table";
        return _query;
      }
    };
    this.__preparedStmtOfResetPopularTalk = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose resource text is exactly 'latest' are deleted. Rows with other values
        // are kept, and so are rows whose resource is NULL, since NULL = 'latest' is not true in
        // SQL.
        final String _query = "DELETE FROM talk_table WHERE resource = 'latest'";
        return _query;
      }
    };
    this.__preparedStmtOfToggleLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is a delta, not a new total. Example: a row with totalLike 7 and count -1
        // becomes 6, and with count 1 it becomes 8. A NULL totalLike stays NULL, because NULL plus
        // a number is NULL in SQL.
        final String _query = "UPDATE talk_table SET totalLike = totalLike + ?, liked = ? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<Talk> t, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This is the begin, mark successful, end pattern. If insert throws,
        // setTransactionSuccessful is skipped, and endTransaction in finally then rolls back
        // instead of committing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTalk.insert(t);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final Talk t, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTalk.insert(t);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void insertDirect(final Talk t) {
    // Check first, before anything is opened, so a misuse fails without leaving a transaction half
    // begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTalk.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final Talk t, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTalk.handle(t);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void updateDirect(final Talk t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTalk.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertOrUpdate(final Talk t, final Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passes this instance so the default implementation calls back into the methods of this
        // class. Those calls then run within the surrounding transaction rather than being
        // committed one by one.
        return TalkDao.DefaultImpls.insertOrUpdate(TalkDao_Impl.this, t, __cont);
      }
    }, p1);
  }

  @Override
  public void insertOrUpdateDirect(final Talk t) {
    __db.beginTransaction();
    try {
      TalkDao.DefaultImpls.insertOrUpdateDirect(this, t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object resetTalk(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins, so the release in finally
        // always has a statement to hand back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTalk.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction. If it were skipped, the shared statement would
          // stay marked as in use, and later calls would have to compile a fresh statement each
          // time instead of reusing this one.
          __preparedStmtOfResetTalk.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object resetPopularTalk(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPopularTalk.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetPopularTalk.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public void toggleLike(final int id, final boolean liked, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfToggleLike.acquire();
    // Argument indices follow the placeholder order in the SQL: 1 is the totalLike delta, 2 is
    // liked as 1 or 0, and 3 is the id in the WHERE clause.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    // liked is stored as an integer, so true becomes 1 and false becomes 0, matching how the read
    // paths decode the column.
    final int _tmp = liked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows changed, but the count is ignored. An unknown id
      // therefore changes nothing and reports no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released even when the update throws, so later toggles can reuse
      // it.
      __preparedStmtOfToggleLike.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Talk>> getTalks(final int limit) {
    // There is no ORDER BY, so which rows fill the limit is left to SQLite. In SQLite a negative
    // LIMIT means no upper bound.
    final String _sql = "SELECT * from talk_table LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Only talk_table is watched. The false flag runs each query outside a transaction, and the
    // callable is what executes again after each invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"talk_table"}, false, new Callable<List<Talk>>() {
      @Override
      public List<Talk> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter. A column missing from the result throws here instead of producing a
          // wrong Talk.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId");
          final int _cursorIndexOfReplyToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToUserId");
          final int _cursorIndexOfReplyToUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToUsername");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLike");
          final int _cursorIndexOfTotalReply = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReply");
          final int _cursorIndexOfParentTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTalkId");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfJoinGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGroup");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          // The list is presized from the cursor's row count, so it does not grow while rows are
          // read.
          final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Talk _item;
            final int _tmpId;
            // id is read without a null check because Talk takes it as a primitive int. The
            // nullable integer columns below check isNull first, because getInt on NULL returns 0
            // rather than null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
            }
            final Integer _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            }
            final Integer _tmpReplyToId;
            if (_cursor.isNull(_cursorIndexOfReplyToId)) {
              _tmpReplyToId = null;
            } else {
              _tmpReplyToId = _cursor.getInt(_cursorIndexOfReplyToId);
            }
            final Integer _tmpReplyToUserId;
            if (_cursor.isNull(_cursorIndexOfReplyToUserId)) {
              _tmpReplyToUserId = null;
            } else {
              _tmpReplyToUserId = _cursor.getInt(_cursorIndexOfReplyToUserId);
            }
            final String _tmpReplyToUsername;
            // Text columns need no isNull check, because getString returns null for a NULL value.
            _tmpReplyToUsername = _cursor.getString(_cursorIndexOfReplyToUsername);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final List<String> _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            // The stored text goes back through the converter to rebuild the list, mirroring
            // fromListString on the write side.
            _tmpImages = __amTypeConverter.stringToListString(_tmp);
            final List<String> _tmpTags;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = __amTypeConverter.stringToListString(_tmp_1);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final Integer _tmpTotalLike;
            if (_cursor.isNull(_cursorIndexOfTotalLike)) {
              _tmpTotalLike = null;
            } else {
              _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
            }
            final Integer _tmpTotalReply;
            if (_cursor.isNull(_cursorIndexOfTotalReply)) {
              _tmpTotalReply = null;
            } else {
              _tmpTotalReply = _cursor.getInt(_cursorIndexOfTotalReply);
            }
            final Integer _tmpParentTalkId;
            if (_cursor.isNull(_cursorIndexOfParentTalkId)) {
              _tmpParentTalkId = null;
            } else {
              _tmpParentTalkId = _cursor.getInt(_cursorIndexOfParentTalkId);
            }
            final boolean _tmpOwner;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOwner);
            // Any non-zero value counts as true. A NULL in this column reads as 0 and so becomes
            // false, because the flag is a primitive boolean.
            _tmpOwner = _tmp_2 != 0;
            final boolean _tmpLiked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp_3 != 0;
            final boolean _tmpJoinGroup;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfJoinGroup);
            _tmpJoinGroup = _tmp_4 != 0;
            final Date _tmpCreated;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // The Long, or null, is handed to the converter, which produces the Date for created.
            // updated is read the same way just below.
            _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_5);
            final Date _tmpUpdated;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_6);
            final String _tmpResource;
            _tmpResource = _cursor.getString(_cursorIndexOfResource);
            final Boolean _tmpLocal;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocal)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLocal);
            }
            // A NULL local stays null instead of collapsing to false, keeping the three states
            // written by the adapters.
            if (_tmp_7 == null) {
              _tmpLocal = null;
            } else {
              _tmpLocal = _tmp_7 != 0;
            }
            // Arguments are positional and must follow Talk's constructor order. Swapping two
            // Integer columns here would still compile but would silently mix up their values.
            _item = new Talk(_tmpId,_tmpTopicId,_tmpGroupId,_tmpReplyToId,_tmpReplyToUserId,_tmpReplyToUsername,_tmpUserId,_tmpImages,_tmpTags,_tmpCaption,_tmpTotalLike,_tmpTotalReply,_tmpParentTalkId,_tmpOwner,_tmpLiked,_tmpJoinGroup,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Talk get(final int id) {
    final String _sql = "SELECT * from talk_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws if called inside a suspending transaction on this thread, the same guard the Direct
    // write methods use.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId");
      final int _cursorIndexOfReplyToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToUserId");
      final int _cursorIndexOfReplyToUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToUsername");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLike");
      final int _cursorIndexOfTotalReply = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReply");
      final int _cursorIndexOfParentTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTalkId");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfJoinGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGroup");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final Talk _result;
      // moveToFirst returns false on an empty cursor, which is the only way this method produces
      // null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        }
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        final Integer _tmpReplyToId;
        if (_cursor.isNull(_cursorIndexOfReplyToId)) {
          _tmpReplyToId = null;
        } else {
          _tmpReplyToId = _cursor.getInt(_cursorIndexOfReplyToId);
        }
        final Integer _tmpReplyToUserId;
        if (_cursor.isNull(_cursorIndexOfReplyToUserId)) {
          _tmpReplyToUserId = null;
        } else {
          _tmpReplyToUserId = _cursor.getInt(_cursorIndexOfReplyToUserId);
        }
        final String _tmpReplyToUsername;
        _tmpReplyToUsername = _cursor.getString(_cursorIndexOfReplyToUsername);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final List<String> _tmpImages;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = __amTypeConverter.stringToListString(_tmp);
        final List<String> _tmpTags;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        _tmpTags = __amTypeConverter.stringToListString(_tmp_1);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final Integer _tmpTotalLike;
        if (_cursor.isNull(_cursorIndexOfTotalLike)) {
          _tmpTotalLike = null;
        } else {
          _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
        }
        final Integer _tmpTotalReply;
        if (_cursor.isNull(_cursorIndexOfTotalReply)) {
          _tmpTotalReply = null;
        } else {
          _tmpTotalReply = _cursor.getInt(_cursorIndexOfTotalReply);
        }
        final Integer _tmpParentTalkId;
        if (_cursor.isNull(_cursorIndexOfParentTalkId)) {
          _tmpParentTalkId = null;
        } else {
          _tmpParentTalkId = _cursor.getInt(_cursorIndexOfParentTalkId);
        }
        final boolean _tmpOwner;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_2 != 0;
        final boolean _tmpLiked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp_3 != 0;
        final boolean _tmpJoinGroup;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfJoinGroup);
        _tmpJoinGroup = _tmp_4 != 0;
        final Date _tmpCreated;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreated);
        }
        _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_5);
        final Date _tmpUpdated;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_6);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        final Boolean _tmpLocal;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfLocal);
        }
        if (_tmp_7 == null) {
          _tmpLocal = null;
        } else {
          _tmpLocal = _tmp_7 != 0;
        }
        _result = new Talk(_tmpId,_tmpTopicId,_tmpGroupId,_tmpReplyToId,_tmpReplyToUserId,_tmpReplyToUsername,_tmpUserId,_tmpImages,_tmpTags,_tmpCaption,_tmpTotalLike,_tmpTotalReply,_tmpParentTalkId,_tmpOwner,_tmpLiked,_tmpJoinGroup,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both released in finally, because this one-shot query does not
      // keep the statement for reruns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TalkGroupTopicUser>> getWhereTopicId(final int topicId) {
    // Only talk_table columns are selected. Related rows are loaded afterwards by the fetch
    // helpers in separate batched queries rather than through joins.
    final String _sql = "SELECT talk_table.* from talk_table WHERE topicId = ? AND parentTalkId IS NULL ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    // TalkUser, topic_table, group_table and user_table are watched as well as talk_table, because
    // the result embeds rows from all of them and must refresh when any of them changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TalkUser","topic_table","group_table","user_table","talk_table"}, false, new Callable<List<TalkGroupTopicUser>>() {
      @Override
      public List<TalkGroupTopicUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId");
          final int _cursorIndexOfReplyToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToUserId");
          final int _cursorIndexOfReplyToUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToUsername");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLike");
          final int _cursorIndexOfTotalReply = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReply");
          final int _cursorIndexOfParentTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTalkId");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfJoinGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGroup");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          // Four key maps are filled in the first pass. Talk ids map to reply lists, while topic,
          // group and user ids map to placeholders that the helpers then replace with loaded rows.
          final LongSparseArray<ArrayList<TalkUser>> _collectionTalkUsers = new LongSparseArray<ArrayList<TalkUser>>();
          final LongSparseArray<Topic> _collectionTopics = new LongSparseArray<Topic>();
          final LongSparseArray<Group> _collectionGroups = new LongSparseArray<Group>();
          final LongSparseArray<User> _collectionUsers = new LongSparseArray<User>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            // Every talk id gets an empty list up front. A talk with no replies still ends up with
            // an empty list, and the reply helper can add to existing lists without creating any.
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TalkUser> _tmpTalkUsersCollection = _collectionTalkUsers.get(_tmpKey);
            if (_tmpTalkUsersCollection == null) {
              _tmpTalkUsersCollection = new ArrayList<TalkUser>();
              _collectionTalkUsers.put(_tmpKey, _tmpTalkUsersCollection);
            }
            if (!_cursor.isNull(_cursorIndexOfTopicId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTopicId);
              // The null placeholder only records the key. Duplicate keys collapse into one entry,
              // so a topic shared by 50 talks is queried once, not 50 times.
              _collectionTopics.put(_tmpKey_1, null);
            }
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroupId);
              _collectionGroups.put(_tmpKey_2, null);
            }
            // Rows whose userId is NULL add no key, and the second pass then gives them a null
            // user without any lookup.
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _collectionUsers.put(_tmpKey_3, null);
            }
          }
          // Rewinds the cursor to before the first row, so the second loop's moveToNext starts
          // again at row one after the related rows are loaded.
          _cursor.moveToPosition(-1);
          // The helpers fill the maps in place. They must all finish before the second pass, which
          // only reads from the maps and issues no queries of its own.
          __fetchRelationshipTalkUserAscomFdbrAndroidApplicationEntityRelationTalkUser(_collectionTalkUsers);
          __fetchRelationshiptopicTableAscomFdbrAndroidApplicationEntityTopic(_collectionTopics);
          __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_collectionGroups);
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_collectionUsers);
          // Presized from the row count; the result has exactly one entry per talk row, in the
          // order of created DESC.
          final List<TalkGroupTopicUser> _result = new ArrayList<TalkGroupTopicUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TalkGroupTopicUser _item;
            final Talk _tmpTalk;
            // The Talk is built unless all twenty of its columns are NULL. Only in that case does
            // the embedded Talk become null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfReplyToId) && _cursor.isNull(_cursorIndexOfReplyToUserId) && _cursor.isNull(_cursorIndexOfReplyToUsername) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfTotalLike) && _cursor.isNull(_cursorIndexOfTotalReply) && _cursor.isNull(_cursorIndexOfParentTalkId) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfJoinGroup) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfLocal))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Integer _tmpTopicId;
              if (_cursor.isNull(_cursorIndexOfTopicId)) {
                _tmpTopicId = null;
              } else {
                _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
              }
              final Integer _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              }
              final Integer _tmpReplyToId;
              if (_cursor.isNull(_cursorIndexOfReplyToId)) {
                _tmpReplyToId = null;
              } else {
                _tmpReplyToId = _cursor.getInt(_cursorIndexOfReplyToId);
              }
              final Integer _tmpReplyToUserId;
              if (_cursor.isNull(_cursorIndexOfReplyToUserId)) {
                _tmpReplyToUserId = null;
              } else {
                _tmpReplyToUserId = _cursor.getInt(_cursorIndexOfReplyToUserId);
              }
              final String _tmpReplyToUsername;
              _tmpReplyToUsername = _cursor.getString(_cursorIndexOfReplyToUsername);
              final Integer _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final List<String> _tmpImages;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __amTypeConverter.stringToListString(_tmp);
              final List<String> _tmpTags;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
              _tmpTags = __amTypeConverter.stringToListString(_tmp_1);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              final Integer _tmpTotalLike;
              if (_cursor.isNull(_cursorIndexOfTotalLike)) {
                _tmpTotalLike = null;
              } else {
                _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
              }
              final Integer _tmpTotalReply;
              if (_cursor.isNull(_cursorIndexOfTotalReply)) {
                _tmpTotalReply = null;
              } else {
                _tmpTotalReply = _cursor.getInt(_cursorIndexOfTotalReply);
              }
              final Integer _tmpParentTalkId;
              if (_cursor.isNull(_cursorIndexOfParentTalkId)) {
                _tmpParentTalkId = null;
              } else {
                _tmpParentTalkId = _cursor.getInt(_cursorIndexOfParentTalkId);
              }
              final boolean _tmpOwner;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfOwner);
              _tmpOwner = _tmp_2 != 0;
              final boolean _tmpLiked;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
              _tmpLiked = _tmp_3 != 0;
              final boolean _tmpJoinGroup;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfJoinGroup);
              _tmpJoinGroup = _tmp_4 != 0;
              final Date _tmpCreated;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_5);
              final Date _tmpUpdated;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdated);
              }
              _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_6);
              final String _tmpResource;
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
              final Boolean _tmpLocal;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLocal)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfLocal);
              }
              if (_tmp_7 == null) {
                _tmpLocal = null;
              } else {
                _tmpLocal = _tmp_7 != 0;
              }
              _tmpTalk = new Talk(_tmpId,_tmpTopicId,_tmpGroupId,_tmpReplyToId,_tmpReplyToUserId,_tmpReplyToUsername,_tmpUserId,_tmpImages,_tmpTags,_tmpCaption,_tmpTotalLike,_tmpTotalReply,_tmpParentTalkId,_tmpOwner,_tmpLiked,_tmpJoinGroup,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
            }  else  {
              _tmpTalk = null;
            }
            final ArrayList<TalkUser> _tmpTalkUsersCollection_1;
            final long _tmpKey_4;
            // This is the reply list for this talk id. The fallback empty list covers a key
            // missing from the map, so TalkGroupTopicUser receives a non-null list on both
            // branches.
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<TalkUser> _tmpCollection = _collectionTalkUsers.get(_tmpKey_4);
            if (_tmpCollection != null) {
              _tmpTalkUsersCollection_1 = _tmpCollection;
            } else {
              _tmpTalkUsersCollection_1 = new ArrayList<TalkUser>();
            }
            final Topic _tmpTopic;
            // Topic comes from the filled map. If topic_table has no row for this id, the
            // placeholder is still null, so the topic is null even though topicId is set. Group
            // and user below behave the same way.
            if (!_cursor.isNull(_cursorIndexOfTopicId)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfTopicId);
              _tmpTopic = _collectionTopics.get(_tmpKey_5);
            } else {
              _tmpTopic = null;
            }
            final Group _tmpGroup;
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfGroupId);
              _tmpGroup = _collectionGroups.get(_tmpKey_6);
            } else {
              _tmpGroup = null;
            }
            final User _tmpUser;
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUser = _collectionUsers.get(_tmpKey_7);
            } else {
              _tmpUser = null;
            }
            // Combines the talk, its replies and the three looked-up rows. The same loaded Topic,
            // Group or User object is shared by every talk that points to it.
            _item = new TalkGroupTopicUser(_tmpTalk,_tmpTalkUsersCollection_1,_tmpTopic,_tmpGroup,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getTalks, the bound query lives until the callable is collected, so each rerun
        // uses the same topicId.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<TalkGroupTopicUser> getWhereTalkId(final int talkId) {
    // The filter pairs id with parentTalkId IS NULL, so this only ever returns a top-level talk.
    final String _sql = "SELECT talk_table.* from talk_table WHERE id = ? AND parentTalkId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, talkId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TalkUser","topic_table","group_table","user_table","talk_table"}, false, new Callable<TalkGroupTopicUser>() {
      @Override
      public TalkGroupTopicUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId");
          final int _cursorIndexOfReplyToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToUserId");
          final int _cursorIndexOfReplyToUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToUsername");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLike");
          final int _cursorIndexOfTotalReply = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReply");
          final int _cursorIndexOfParentTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTalkId");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfJoinGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGroup");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          final LongSparseArray<ArrayList<TalkUser>> _collectionTalkUsers = new LongSparseArray<ArrayList<TalkUser>>();
          final LongSparseArray<Topic> _collectionTopics = new LongSparseArray<Topic>();
          final LongSparseArray<Group> _collectionGroups = new LongSparseArray<Group>();
          final LongSparseArray<User> _collectionUsers = new LongSparseArray<User>();
          // The first pass still walks every row so the helpers get every key, even though only
          // the first row becomes the result.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TalkUser> _tmpTalkUsersCollection = _collectionTalkUsers.get(_tmpKey);
            if (_tmpTalkUsersCollection == null) {
              _tmpTalkUsersCollection = new ArrayList<TalkUser>();
              _collectionTalkUsers.put(_tmpKey, _tmpTalkUsersCollection);
            }
            if (!_cursor.isNull(_cursorIndexOfTopicId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTopicId);
              _collectionTopics.put(_tmpKey_1, null);
            }
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroupId);
              _collectionGroups.put(_tmpKey_2, null);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _collectionUsers.put(_tmpKey_3, null);
            }
          }
          // Rewind before the helpers run; the following moveToFirst repositions the cursor on row
          // one for assembly.
          _cursor.moveToPosition(-1);
          __fetchRelationshipTalkUserAscomFdbrAndroidApplicationEntityRelationTalkUser(_collectionTalkUsers);
          __fetchRelationshiptopicTableAscomFdbrAndroidApplicationEntityTopic(_collectionTopics);
          __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_collectionGroups);
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_collectionUsers);
          final TalkGroupTopicUser _result;
          // Only the first row after the rewind is assembled; any further rows in the cursor are
          // ignored.
          if(_cursor.moveToFirst()) {
            final Talk _tmpTalk;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfReplyToId) && _cursor.isNull(_cursorIndexOfReplyToUserId) && _cursor.isNull(_cursorIndexOfReplyToUsername) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfTotalLike) && _cursor.isNull(_cursorIndexOfTotalReply) && _cursor.isNull(_cursorIndexOfParentTalkId) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfJoinGroup) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfLocal))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Integer _tmpTopicId;
              if (_cursor.isNull(_cursorIndexOfTopicId)) {
                _tmpTopicId = null;
              } else {
                _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
              }
              final Integer _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              }
              final Integer _tmpReplyToId;
              if (_cursor.isNull(_cursorIndexOfReplyToId)) {
                _tmpReplyToId = null;
              } else {
                _tmpReplyToId = _cursor.getInt(_cursorIndexOfReplyToId);
              }
              final Integer _tmpReplyToUserId;
              if (_cursor.isNull(_cursorIndexOfReplyToUserId)) {
                _tmpReplyToUserId = null;
              } else {
                _tmpReplyToUserId = _cursor.getInt(_cursorIndexOfReplyToUserId);
              }
              final String _tmpReplyToUsername;
              _tmpReplyToUsername = _cursor.getString(_cursorIndexOfReplyToUsername);
              final Integer _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final List<String> _tmpImages;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __amTypeConverter.stringToListString(_tmp);
              final List<String> _tmpTags;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
              _tmpTags = __amTypeConverter.stringToListString(_tmp_1);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              final Integer _tmpTotalLike;
              if (_cursor.isNull(_cursorIndexOfTotalLike)) {
                _tmpTotalLike = null;
              } else {
                _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
              }
              final Integer _tmpTotalReply;
              if (_cursor.isNull(_cursorIndexOfTotalReply)) {
                _tmpTotalReply = null;
              } else {
                _tmpTotalReply = _cursor.getInt(_cursorIndexOfTotalReply);
              }
              final Integer _tmpParentTalkId;
              if (_cursor.isNull(_cursorIndexOfParentTalkId)) {
                _tmpParentTalkId = null;
              } else {
                _tmpParentTalkId = _cursor.getInt(_cursorIndexOfParentTalkId);
              }
              final boolean _tmpOwner;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfOwner);
              _tmpOwner = _tmp_2 != 0;
              final boolean _tmpLiked;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
              _tmpLiked = _tmp_3 != 0;
              final boolean _tmpJoinGroup;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfJoinGroup);
              _tmpJoinGroup = _tmp_4 != 0;
              final Date _tmpCreated;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_5);
              final Date _tmpUpdated;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdated);
              }
              _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_6);
              final String _tmpResource;
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
              final Boolean _tmpLocal;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLocal)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfLocal);
              }
              if (_tmp_7 == null) {
                _tmpLocal = null;
              } else {
                _tmpLocal = _tmp_7 != 0;
              }
              _tmpTalk = new Talk(_tmpId,_tmpTopicId,_tmpGroupId,_tmpReplyToId,_tmpReplyToUserId,_tmpReplyToUsername,_tmpUserId,_tmpImages,_tmpTags,_tmpCaption,_tmpTotalLike,_tmpTotalReply,_tmpParentTalkId,_tmpOwner,_tmpLiked,_tmpJoinGroup,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
            }  else  {
              _tmpTalk = null;
            }
            final ArrayList<TalkUser> _tmpTalkUsersCollection_1;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<TalkUser> _tmpCollection = _collectionTalkUsers.get(_tmpKey_4);
            if (_tmpCollection != null) {
              _tmpTalkUsersCollection_1 = _tmpCollection;
            } else {
              _tmpTalkUsersCollection_1 = new ArrayList<TalkUser>();
            }
            final Topic _tmpTopic;
            if (!_cursor.isNull(_cursorIndexOfTopicId)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfTopicId);
              _tmpTopic = _collectionTopics.get(_tmpKey_5);
            } else {
              _tmpTopic = null;
            }
            final Group _tmpGroup;
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfGroupId);
              _tmpGroup = _collectionGroups.get(_tmpKey_6);
            } else {
              _tmpGroup = null;
            }
            final User _tmpUser;
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUser = _collectionUsers.get(_tmpKey_7);
            } else {
              _tmpUser = null;
            }
            _result = new TalkGroupTopicUser(_tmpTalk,_tmpTalkUsersCollection_1,_tmpTopic,_tmpGroup,_tmpUser);
          } else {
            // Null when the cursor is empty, either because the id is unknown or because it
            // belongs to a reply.
            _result = null;
          }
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

  @Override
  public LiveData<List<TalkGroupTopicUser>> getTalkRecent() {
    final String _sql = "SELECT talk_table.* FROM talk_table ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same five tables as the topic query, so a change to a user or group also
    // refreshes this feed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TalkUser","topic_table","group_table","user_table","talk_table"}, false, new Callable<List<TalkGroupTopicUser>>() {
      @Override
      public List<TalkGroupTopicUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId");
          final int _cursorIndexOfReplyToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToUserId");
          final int _cursorIndexOfReplyToUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToUsername");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLike");
          final int _cursorIndexOfTotalReply = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReply");
          final int _cursorIndexOfParentTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTalkId");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfJoinGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGroup");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          final LongSparseArray<ArrayList<TalkUser>> _collectionTalkUsers = new LongSparseArray<ArrayList<TalkUser>>();
          final LongSparseArray<Topic> _collectionTopics = new LongSparseArray<Topic>();
          final LongSparseArray<Group> _collectionGroups = new LongSparseArray<Group>();
          final LongSparseArray<User> _collectionUsers = new LongSparseArray<User>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TalkUser> _tmpTalkUsersCollection = _collectionTalkUsers.get(_tmpKey);
            if (_tmpTalkUsersCollection == null) {
              _tmpTalkUsersCollection = new ArrayList<TalkUser>();
              _collectionTalkUsers.put(_tmpKey, _tmpTalkUsersCollection);
            }
            if (!_cursor.isNull(_cursorIndexOfTopicId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTopicId);
              _collectionTopics.put(_tmpKey_1, null);
            }
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroupId);
              _collectionGroups.put(_tmpKey_2, null);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _collectionUsers.put(_tmpKey_3, null);
            }
          }
          // Rewind so the second pass can re-read every row after the related rows are loaded.
          _cursor.moveToPosition(-1);
          // With replies included, a reply's own replies are loaded too, since its id is keyed
          // like any other talk's.
          __fetchRelationshipTalkUserAscomFdbrAndroidApplicationEntityRelationTalkUser(_collectionTalkUsers);
          __fetchRelationshiptopicTableAscomFdbrAndroidApplicationEntityTopic(_collectionTopics);
          __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_collectionGroups);
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_collectionUsers);
          final List<TalkGroupTopicUser> _result = new ArrayList<TalkGroupTopicUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TalkGroupTopicUser _item;
            final Talk _tmpTalk;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfReplyToId) && _cursor.isNull(_cursorIndexOfReplyToUserId) && _cursor.isNull(_cursorIndexOfReplyToUsername) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfTotalLike) && _cursor.isNull(_cursorIndexOfTotalReply) && _cursor.isNull(_cursorIndexOfParentTalkId) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfJoinGroup) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfLocal))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Integer _tmpTopicId;
              if (_cursor.isNull(_cursorIndexOfTopicId)) {
                _tmpTopicId = null;
              } else {
                _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
              }
              final Integer _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              }
              final Integer _tmpReplyToId;
              if (_cursor.isNull(_cursorIndexOfReplyToId)) {
                _tmpReplyToId = null;
              } else {
                _tmpReplyToId = _cursor.getInt(_cursorIndexOfReplyToId);
              }
              final Integer _tmpReplyToUserId;
              if (_cursor.isNull(_cursorIndexOfReplyToUserId)) {
                _tmpReplyToUserId = null;
              } else {
                _tmpReplyToUserId = _cursor.getInt(_cursorIndexOfReplyToUserId);
              }
              final String _tmpReplyToUsername;
              _tmpReplyToUsername = _cursor.getString(_cursorIndexOfReplyToUsername);
              final Integer _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final List<String> _tmpImages;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __amTypeConverter.stringToListString(_tmp);
              final List<String> _tmpTags;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
              _tmpTags = __amTypeConverter.stringToListString(_tmp_1);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              final Integer _tmpTotalLike;
              if (_cursor.isNull(_cursorIndexOfTotalLike)) {
                _tmpTotalLike = null;
              } else {
                _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
              }
              final Integer _tmpTotalReply;
              if (_cursor.isNull(_cursorIndexOfTotalReply)) {
                _tmpTotalReply = null;
              } else {
                _tmpTotalReply = _cursor.getInt(_cursorIndexOfTotalReply);
              }
              final Integer _tmpParentTalkId;
              if (_cursor.isNull(_cursorIndexOfParentTalkId)) {
                _tmpParentTalkId = null;
              } else {
                _tmpParentTalkId = _cursor.getInt(_cursorIndexOfParentTalkId);
              }
              final boolean _tmpOwner;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfOwner);
              _tmpOwner = _tmp_2 != 0;
              final boolean _tmpLiked;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
              _tmpLiked = _tmp_3 != 0;
              final boolean _tmpJoinGroup;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfJoinGroup);
              _tmpJoinGroup = _tmp_4 != 0;
              final Date _tmpCreated;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_5);
              final Date _tmpUpdated;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdated);
              }
              _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_6);
              final String _tmpResource;
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
              final Boolean _tmpLocal;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLocal)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfLocal);
              }
              if (_tmp_7 == null) {
                _tmpLocal = null;
              } else {
                _tmpLocal = _tmp_7 != 0;
              }
              _tmpTalk = new Talk(_tmpId,_tmpTopicId,_tmpGroupId,_tmpReplyToId,_tmpReplyToUserId,_tmpReplyToUsername,_tmpUserId,_tmpImages,_tmpTags,_tmpCaption,_tmpTotalLike,_tmpTotalReply,_tmpParentTalkId,_tmpOwner,_tmpLiked,_tmpJoinGroup,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
            }  else  {
              _tmpTalk = null;
            }
            final ArrayList<TalkUser> _tmpTalkUsersCollection_1;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<TalkUser> _tmpCollection = _collectionTalkUsers.get(_tmpKey_4);
            if (_tmpCollection != null) {
              _tmpTalkUsersCollection_1 = _tmpCollection;
            } else {
              _tmpTalkUsersCollection_1 = new ArrayList<TalkUser>();
            }
            final Topic _tmpTopic;
            if (!_cursor.isNull(_cursorIndexOfTopicId)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfTopicId);
              _tmpTopic = _collectionTopics.get(_tmpKey_5);
            } else {
              _tmpTopic = null;
            }
            final Group _tmpGroup;
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfGroupId);
              _tmpGroup = _collectionGroups.get(_tmpKey_6);
            } else {
              _tmpGroup = null;
            }
            final User _tmpUser;
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUser = _collectionUsers.get(_tmpKey_7);
            } else {
              _tmpUser = null;
            }
            // Each row yields one result entry; no rows are merged or skipped, and a row whose
            // related rows are missing still appears with nulls.
            _item = new TalkGroupTopicUser(_tmpTalk,_tmpTalkUsersCollection_1,_tmpTopic,_tmpGroup,_tmpUser);
            _result.add(_item);
          }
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

  // Fills each talk id's list with the TalkUser rows whose parentTalkId is that id. The lists are
  // changed in place, so nothing needs to be written back into the map afterwards.
  private void __fetchRelationshipTalkUserAscomFdbrAndroidApplicationEntityRelationTalkUser(
      final LongSparseArray<ArrayList<TalkUser>> _map) {
    // An empty map means no talks were read, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches if the size exceeds SQLITE_MAX_VARIABLE_NUMBER
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Maps larger than the bind-parameter cap are split into chunks, and each chunk is handled
      // by a recursive call. Example: with 2,100 keys and a cap of 999, the calls get 999, 999 and
      // 102 keys. The inner map holds the same list objects as _map, so rows added during a batch
      // land directly in the caller's lists.
      LongSparseArray<ArrayList<TalkUser>> _tmpInnerMap = new LongSparseArray<ArrayList<TalkUser>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the cap, it is fetched at once and a fresh inner map is started, so
        // no single query exceeds the limit.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTalkUserAscomFdbrAndroidApplicationEntityRelationTalkUser(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TalkUser>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Keys left over after the last full chunk are fetched here; a total that is an exact
      // multiple of the cap leaves nothing to fetch.
      if(_tmpIndex > 0) {
        __fetchRelationshipTalkUserAscomFdbrAndroidApplicationEntityRelationTalkUser(_tmpInnerMap);
      }
      // Returns so the oversized map itself is never bound into one statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query is built as IN followed by one ? per key. Example: three keys give IN (?,?,?), and
    // the argument count matches exactly.
    _stringBuilder.append("SELECT `id`,`topicId`,`groupId`,`userId`,`images`,`caption`,`totalLike`,`totalReply`,`parentTalkId`,`liked`,`created`,`updated`,`photo`,`replyToId`,`replyToUserId`,`replyToUsername`,`username`,`owner`,`level`,`groupTitle`,`topicTitle`,`ageRange` FROM `TalkUser` WHERE `parentTalkId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order. Order does not matter for IN, but the count must
    // equal the number of placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the parent key column no row can be
      // matched to a talk, so the lists are left as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentTalkId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndex(_cursor, "topicId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndex(_cursor, "images");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndex(_cursor, "caption");
      final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndex(_cursor, "totalLike");
      final int _cursorIndexOfTotalReply = CursorUtil.getColumnIndex(_cursor, "totalReply");
      final int _cursorIndexOfParentTalkId = CursorUtil.getColumnIndex(_cursor, "parentTalkId");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndex(_cursor, "liked");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndex(_cursor, "updated");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
      final int _cursorIndexOfReplyToId = CursorUtil.getColumnIndex(_cursor, "replyToId");
      final int _cursorIndexOfReplyToUserId = CursorUtil.getColumnIndex(_cursor, "replyToUserId");
      final int _cursorIndexOfReplyToUsername = CursorUtil.getColumnIndex(_cursor, "replyToUsername");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndex(_cursor, "owner");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndex(_cursor, "groupTitle");
      final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndex(_cursor, "topicTitle");
      final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndex(_cursor, "ageRange");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL parentTalkId fail the IN filter and never reach this loop, so each key
        // read here is one of the bound ids.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A key without a list is skipped. The lists come from the first pass, so matching rows
        // normally find one.
        final ArrayList<TalkUser> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TalkUser _item_1;
          final int _tmpId;
          // A missing column gives a default instead of an error: 0 for the int id, null for
          // objects, and false for the primitive liked flag.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpTopicId;
          if (_cursorIndexOfTopicId == -1 || _cursor.isNull(_cursorIndexOfTopicId)) {
            _tmpTopicId = null;
          } else {
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
          }
          final Integer _tmpGroupId;
          if (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          }
          final Integer _tmpUserId;
          if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          }
          // Images are decoded with the same converter as the talk rows. A missing column gives
          // null rather than an empty list.
          final List<String> _tmpImages;
          if (_cursorIndexOfImages == -1) {
            _tmpImages = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __amTypeConverter.stringToListString(_tmp);
          }
          final String _tmpCaption;
          if (_cursorIndexOfCaption == -1) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
          }
          final Integer _tmpTotalLike;
          if (_cursorIndexOfTotalLike == -1 || _cursor.isNull(_cursorIndexOfTotalLike)) {
            _tmpTotalLike = null;
          } else {
            _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
          }
          final Integer _tmpTotalReply;
          if (_cursorIndexOfTotalReply == -1 || _cursor.isNull(_cursorIndexOfTotalReply)) {
            _tmpTotalReply = null;
          } else {
            _tmpTotalReply = _cursor.getInt(_cursorIndexOfTotalReply);
          }
          final Integer _tmpParentTalkId;
          if (_cursorIndexOfParentTalkId == -1 || _cursor.isNull(_cursorIndexOfParentTalkId)) {
            _tmpParentTalkId = null;
          } else {
            _tmpParentTalkId = _cursor.getInt(_cursorIndexOfParentTalkId);
          }
          final boolean _tmpLiked;
          if (_cursorIndexOfLiked == -1) {
            _tmpLiked = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp_1 != 0;
          }
          final Date _tmpCreated;
          if (_cursorIndexOfCreated == -1) {
            _tmpCreated = null;
          } else {
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_2);
          }
          final Date _tmpUpdated;
          if (_cursorIndexOfUpdated == -1) {
            _tmpUpdated = null;
          } else {
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_3);
          }
          final String _tmpPhoto;
          if (_cursorIndexOfPhoto == -1) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final Integer _tmpReplyToId;
          if (_cursorIndexOfReplyToId == -1 || _cursor.isNull(_cursorIndexOfReplyToId)) {
            _tmpReplyToId = null;
          } else {
            _tmpReplyToId = _cursor.getInt(_cursorIndexOfReplyToId);
          }
          final Integer _tmpReplyToUserId;
          if (_cursorIndexOfReplyToUserId == -1 || _cursor.isNull(_cursorIndexOfReplyToUserId)) {
            _tmpReplyToUserId = null;
          } else {
            _tmpReplyToUserId = _cursor.getInt(_cursorIndexOfReplyToUserId);
          }
          final String _tmpReplyToUsername;
          if (_cursorIndexOfReplyToUsername == -1) {
            _tmpReplyToUsername = null;
          } else {
            _tmpReplyToUsername = _cursor.getString(_cursorIndexOfReplyToUsername);
          }
          final String _tmpUsername;
          if (_cursorIndexOfUsername == -1) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          // Here owner is a nullable Boolean, unlike on Talk, so NULL stays null instead of
          // becoming false.
          final Boolean _tmpOwner;
          if (_cursorIndexOfOwner == -1) {
            _tmpOwner = null;
          } else {
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOwner);
            }
            if (_tmp_4 == null) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _tmp_4 != 0;
            }
          }
          final String _tmpLevel;
          if (_cursorIndexOfLevel == -1) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
          }
          final String _tmpGroupTitle;
          if (_cursorIndexOfGroupTitle == -1) {
            _tmpGroupTitle = null;
          } else {
            _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
          }
          final String _tmpTopicTitle;
          if (_cursorIndexOfTopicTitle == -1) {
            _tmpTopicTitle = null;
          } else {
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
          }
          final String _tmpAgeRange;
          if (_cursorIndexOfAgeRange == -1) {
            _tmpAgeRange = null;
          } else {
            _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
          }
          // Replies are appended in cursor order. The query has no ORDER BY, so their order within
          // a talk's list is left to SQLite.
          _item_1 = new TalkUser(_tmpId,_tmpTopicId,_tmpGroupId,_tmpUserId,_tmpImages,_tmpCaption,_tmpTotalLike,_tmpTotalReply,_tmpParentTalkId,_tmpLiked,_tmpCreated,_tmpUpdated,_tmpPhoto,_tmpReplyToId,_tmpReplyToUserId,_tmpReplyToUsername,_tmpUsername,_tmpOwner,_tmpLevel,_tmpGroupTitle,_tmpTopicTitle,_tmpAgeRange);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder with the topic_table row for that id. Keys with no matching row
  // keep their null value, which the assembling pass reads as no topic.
  private void __fetchRelationshiptopicTableAscomFdbrAndroidApplicationEntityTopic(
      final LongSparseArray<Topic> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches if the size exceeds SQLITE_MAX_VARIABLE_NUMBER
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Unlike the reply helper, this one replaces map values rather than changing them in place,
      // so each batch's results are copied back with putAll.
      LongSparseArray<Topic> _tmpInnerMap = new LongSparseArray<Topic>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied into the batch; the values start out null and are filled by the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptopicTableAscomFdbrAndroidApplicationEntityTopic(_tmpInnerMap);
          // putAll writes the batch's loaded topics, plus nulls for ids that were not found, back
          // into the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Topic>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptopicTableAscomFdbrAndroidApplicationEntityTopic(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so the full map is never bound as one oversized IN list.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every Topic column by name, so the constructor call below can be fed whatever
    // columns are present.
    _stringBuilder.append("SELECT `id`,`title`,`description`,`tags`,`images`,`groupId`,`userId`,`slug`,`totalUsers`,`totalTalks`,`join`,`owner`,`created`,`updated`,`resource`,`local` FROM `topic_table` WHERE `id` IN (");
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
      // The key is the topic's own id, read from the same column that the IN filter matches.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndex(_cursor, "images");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndex(_cursor, "slug");
      final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndex(_cursor, "totalUsers");
      final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndex(_cursor, "totalTalks");
      final int _cursorIndexOfJoin = CursorUtil.getColumnIndex(_cursor, "join");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndex(_cursor, "owner");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndex(_cursor, "updated");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndex(_cursor, "resource");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndex(_cursor, "local");
      while(_cursor.moveToNext()) {
        // A NULL id is skipped, since it cannot match any key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey is needed rather than get, because every value is still a null
          // placeholder, so get could not tell a wanted key from an absent one.
          if (_map.containsKey(_tmpKey)) {
            final Topic _item_1;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<String> _tmpTags;
            if (_cursorIndexOfTags == -1) {
              _tmpTags = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTags);
              _tmpTags = __amTypeConverter.stringToListString(_tmp);
            }
            final List<String> _tmpImages;
            if (_cursorIndexOfImages == -1) {
              _tmpImages = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __amTypeConverter.stringToListString(_tmp_1);
            }
            final Integer _tmpGroupId;
            if (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            }
            final Integer _tmpUserId;
            if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpSlug;
            if (_cursorIndexOfSlug == -1) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Integer _tmpTotalUsers;
            if (_cursorIndexOfTotalUsers == -1 || _cursor.isNull(_cursorIndexOfTotalUsers)) {
              _tmpTotalUsers = null;
            } else {
              _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
            }
            final Integer _tmpTotalTalks;
            if (_cursorIndexOfTotalTalks == -1 || _cursor.isNull(_cursorIndexOfTotalTalks)) {
              _tmpTotalTalks = null;
            } else {
              _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
            }
            // join and owner are primitive flags: a missing column gives false, and otherwise any
            // non-zero value is true.
            final boolean _tmpJoin;
            if (_cursorIndexOfJoin == -1) {
              _tmpJoin = false;
            } else {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfJoin);
              _tmpJoin = _tmp_2 != 0;
            }
            final boolean _tmpOwner;
            if (_cursorIndexOfOwner == -1) {
              _tmpOwner = false;
            } else {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwner);
              _tmpOwner = _tmp_3 != 0;
            }
            final Date _tmpCreated;
            if (_cursorIndexOfCreated == -1) {
              _tmpCreated = null;
            } else {
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_4);
            }
            final Date _tmpUpdated;
            if (_cursorIndexOfUpdated == -1) {
              _tmpUpdated = null;
            } else {
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdated);
              }
              _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_5);
            }
            final String _tmpResource;
            if (_cursorIndexOfResource == -1) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            // local keeps three states as on Talk: a missing column or a NULL gives null,
            // otherwise non-zero is true.
            final Boolean _tmpLocal;
            if (_cursorIndexOfLocal == -1) {
              _tmpLocal = null;
            } else {
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLocal)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfLocal);
              }
              if (_tmp_6 == null) {
                _tmpLocal = null;
              } else {
                _tmpLocal = _tmp_6 != 0;
              }
            }
            _item_1 = new Topic(_tmpId,_tmpTitle,_tmpDescription,_tmpTags,_tmpImages,_tmpGroupId,_tmpUserId,_tmpSlug,_tmpTotalUsers,_tmpTotalTalks,_tmpJoin,_tmpOwner,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
            // Overwrites the placeholder. If several rows share an id, the last one read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and fill-in-place pattern as the topic helper, applied to group_table, with ids
  // missing from the table left as null.
  private void __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(
      final LongSparseArray<Group> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches if the size exceeds SQLITE_MAX_VARIABLE_NUMBER
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches carry only keys; their results are merged back with putAll after each recursive
      // call.
      LongSparseArray<Group> _tmpInnerMap = new LongSparseArray<Group>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Group>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the thirteen Group columns by name; each is resolved by getColumnIndex below, with
    // -1 meaning the column is absent.
    _stringBuilder.append("SELECT `id`,`title`,`description`,`slug`,`totalTopics`,`totalSubscribers`,`totalTalks`,`join`,`popular`,`home`,`photo`,`created`,`joinedAt` FROM `group_table` WHERE `id` IN (");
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
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndex(_cursor, "slug");
      final int _cursorIndexOfTotalTopics = CursorUtil.getColumnIndex(_cursor, "totalTopics");
      final int _cursorIndexOfTotalSubscribers = CursorUtil.getColumnIndex(_cursor, "totalSubscribers");
      final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndex(_cursor, "totalTalks");
      final int _cursorIndexOfJoin = CursorUtil.getColumnIndex(_cursor, "join");
      final int _cursorIndexOfPopular = CursorUtil.getColumnIndex(_cursor, "popular");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndex(_cursor, "home");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
      final int _cursorIndexOfJoinedAt = CursorUtil.getColumnIndex(_cursor, "joinedAt");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey again distinguishes requested ids from others, since the placeholder
          // values are all null.
          if (_map.containsKey(_tmpKey)) {
            final Group _item_1;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSlug;
            if (_cursorIndexOfSlug == -1) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Integer _tmpTotalTopics;
            if (_cursorIndexOfTotalTopics == -1 || _cursor.isNull(_cursorIndexOfTotalTopics)) {
              _tmpTotalTopics = null;
            } else {
              _tmpTotalTopics = _cursor.getInt(_cursorIndexOfTotalTopics);
            }
            final Integer _tmpTotalSubscribers;
            if (_cursorIndexOfTotalSubscribers == -1 || _cursor.isNull(_cursorIndexOfTotalSubscribers)) {
              _tmpTotalSubscribers = null;
            } else {
              _tmpTotalSubscribers = _cursor.getInt(_cursorIndexOfTotalSubscribers);
            }
            final Integer _tmpTotalTalks;
            if (_cursorIndexOfTotalTalks == -1 || _cursor.isNull(_cursorIndexOfTotalTalks)) {
              _tmpTotalTalks = null;
            } else {
              _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
            }
            // join is primitive and defaults to false when the column is missing.
            final boolean _tmpJoin;
            if (_cursorIndexOfJoin == -1) {
              _tmpJoin = false;
            } else {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfJoin);
              _tmpJoin = _tmp != 0;
            }
            // popular and home are nullable flags: a missing column or NULL gives null, otherwise
            // non-zero is true.
            final Boolean _tmpPopular;
            if (_cursorIndexOfPopular == -1) {
              _tmpPopular = null;
            } else {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPopular)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
              }
              if (_tmp_1 == null) {
                _tmpPopular = null;
              } else {
                _tmpPopular = _tmp_1 != 0;
              }
            }
            final Boolean _tmpHome;
            if (_cursorIndexOfHome == -1) {
              _tmpHome = null;
            } else {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHome)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
              }
              if (_tmp_2 == null) {
                _tmpHome = null;
              } else {
                _tmpHome = _tmp_2 != 0;
              }
            }
            final String _tmpPhoto;
            if (_cursorIndexOfPhoto == -1) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final Date _tmpCreated;
            if (_cursorIndexOfCreated == -1) {
              _tmpCreated = null;
            } else {
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_3);
            }
            // joinedAt is decoded like created, through fromTimestamp, and is null when the column
            // is missing or NULL.
            final Date _tmpJoinedAt;
            if (_cursorIndexOfJoinedAt == -1) {
              _tmpJoinedAt = null;
            } else {
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfJoinedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfJoinedAt);
              }
              _tmpJoinedAt = __amTypeConverter.fromTimestamp(_tmp_4);
            }
            _item_1 = new Group(_tmpId,_tmpTitle,_tmpDescription,_tmpSlug,_tmpTotalTopics,_tmpTotalSubscribers,_tmpTotalTalks,_tmpJoin,_tmpPopular,_tmpHome,_tmpPhoto,_tmpCreated,_tmpJoinedAt);
            // Replaces the placeholder with the loaded Group.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and fill-in-place pattern for user_table. Authors that are not stored locally
  // stay null, and the assembled result then carries no user.
  private void __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(
      final LongSparseArray<User> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches if the size exceeds SQLITE_MAX_VARIABLE_NUMBER
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are chunked below the bind-parameter cap and merged back with putAll, as in the topic
      // and group helpers.
      LongSparseArray<User> _tmpInnerMap = new LongSparseArray<User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all thirty-nine User columns by name. The constructor call below depends on every
    // one of them being read, or defaulted when missing.
    _stringBuilder.append("SELECT `id`,`name`,`phone`,`ageRange`,`username`,`birthday`,`email`,`bio`,`photo`,`level`,`locationId`,`locationName`,`codeCampaign`,`forumId`,`gender`,`hairConcerns`,`bodyConcerns`,`skinConcerns`,`idHairConcerns`,`idBodyConcerns`,`idSkinConcerns`,`skinTone`,`skinUnderTone`,`skinType`,`hijab`,`hairType`,`hairColor`,`totalFollowing`,`totalFollower`,`totalPost`,`totalReview`,`totalPoint`,`facebookConnect`,`verified`,`follow`,`userId`,`resource`,`state`,`info` FROM `user_table` WHERE `id` IN (");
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
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // Skips rows with a NULL id, then keeps only the ids that were requested.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final User _item_1;
            final int _tmpId;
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
            // Nullable integers need both checks: the column must exist and must not be NULL,
            // otherwise the value is null rather than 0.
            final Integer _tmpLocationId;
            if (_cursorIndexOfLocationId == -1 || _cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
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
            if (_cursorIndexOfForumId == -1 || _cursor.isNull(_cursorIndexOfForumId)) {
              _tmpForumId = null;
            } else {
              _tmpForumId = _cursor.getInt(_cursorIndexOfForumId);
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
            if (_cursorIndexOfSkinTone == -1 || _cursor.isNull(_cursorIndexOfSkinTone)) {
              _tmpSkinTone = null;
            } else {
              _tmpSkinTone = _cursor.getInt(_cursorIndexOfSkinTone);
            }
            final Integer _tmpSkinUnderTone;
            if (_cursorIndexOfSkinUnderTone == -1 || _cursor.isNull(_cursorIndexOfSkinUnderTone)) {
              _tmpSkinUnderTone = null;
            } else {
              _tmpSkinUnderTone = _cursor.getInt(_cursorIndexOfSkinUnderTone);
            }
            final Integer _tmpSkinType;
            if (_cursorIndexOfSkinType == -1 || _cursor.isNull(_cursorIndexOfSkinType)) {
              _tmpSkinType = null;
            } else {
              _tmpSkinType = _cursor.getInt(_cursorIndexOfSkinType);
            }
            final Integer _tmpHijab;
            if (_cursorIndexOfHijab == -1 || _cursor.isNull(_cursorIndexOfHijab)) {
              _tmpHijab = null;
            } else {
              _tmpHijab = _cursor.getInt(_cursorIndexOfHijab);
            }
            final Integer _tmpHairType;
            if (_cursorIndexOfHairType == -1 || _cursor.isNull(_cursorIndexOfHairType)) {
              _tmpHairType = null;
            } else {
              _tmpHairType = _cursor.getInt(_cursorIndexOfHairType);
            }
            final Integer _tmpHairColor;
            if (_cursorIndexOfHairColor == -1 || _cursor.isNull(_cursorIndexOfHairColor)) {
              _tmpHairColor = null;
            } else {
              _tmpHairColor = _cursor.getInt(_cursorIndexOfHairColor);
            }
            final Integer _tmpTotalFollowing;
            if (_cursorIndexOfTotalFollowing == -1 || _cursor.isNull(_cursorIndexOfTotalFollowing)) {
              _tmpTotalFollowing = null;
            } else {
              _tmpTotalFollowing = _cursor.getInt(_cursorIndexOfTotalFollowing);
            }
            final Integer _tmpTotalFollower;
            if (_cursorIndexOfTotalFollower == -1 || _cursor.isNull(_cursorIndexOfTotalFollower)) {
              _tmpTotalFollower = null;
            } else {
              _tmpTotalFollower = _cursor.getInt(_cursorIndexOfTotalFollower);
            }
            final Integer _tmpTotalPost;
            if (_cursorIndexOfTotalPost == -1 || _cursor.isNull(_cursorIndexOfTotalPost)) {
              _tmpTotalPost = null;
            } else {
              _tmpTotalPost = _cursor.getInt(_cursorIndexOfTotalPost);
            }
            final Integer _tmpTotalReview;
            if (_cursorIndexOfTotalReview == -1 || _cursor.isNull(_cursorIndexOfTotalReview)) {
              _tmpTotalReview = null;
            } else {
              _tmpTotalReview = _cursor.getInt(_cursorIndexOfTotalReview);
            }
            // totalPoint is read with getLong into a Long, unlike the other counters, which are
            // Integer.
            final Long _tmpTotalPoint;
            if (_cursorIndexOfTotalPoint == -1 || _cursor.isNull(_cursorIndexOfTotalPoint)) {
              _tmpTotalPoint = null;
            } else {
              _tmpTotalPoint = _cursor.getLong(_cursorIndexOfTotalPoint);
            }
            // facebookConnect, verified and follow are nullable flags: a missing column or NULL
            // gives null, otherwise non-zero is true.
            final Boolean _tmpFacebookConnect;
            if (_cursorIndexOfFacebookConnect == -1) {
              _tmpFacebookConnect = null;
            } else {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFacebookConnect)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFacebookConnect);
              }
              if (_tmp == null) {
                _tmpFacebookConnect = null;
              } else {
                _tmpFacebookConnect = _tmp != 0;
              }
            }
            final Boolean _tmpVerified;
            if (_cursorIndexOfVerified == -1) {
              _tmpVerified = null;
            } else {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfVerified)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
              }
              if (_tmp_1 == null) {
                _tmpVerified = null;
              } else {
                _tmpVerified = _tmp_1 != 0;
              }
            }
            final Boolean _tmpFollow;
            if (_cursorIndexOfFollow == -1) {
              _tmpFollow = null;
            } else {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFollow)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfFollow);
              }
              if (_tmp_2 == null) {
                _tmpFollow = null;
              } else {
                _tmpFollow = _tmp_2 != 0;
              }
            }
            // userId here is a primitive int, so a missing column gives 0; a NULL value also reads
            // as 0, since getInt is called without an isNull check.
            final int _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = 0;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            // resource and state are stored as text and turned back into UserSource and DataState
            // values by the converter.
            final UserSource _tmpResource;
            if (_cursorIndexOfResource == -1) {
              _tmpResource = null;
            } else {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfResource);
              _tmpResource = __amTypeConverter.stringToEnumUserSource(_tmp_3);
            }
            final DataState _tmpState;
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
            _item_1 = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
            // Replaces the placeholder with the loaded User. Every talk written by this user
            // shares this one object in the assembled results.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
