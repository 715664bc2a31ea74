/*
 * Persists per-user app rating records in the SQLite table apprating_table through Room. The
 * constructor builds prepared-statement adapters that flatten an AppRating into six columns: the
 * boolean becomes 0 or 1, the active-day list becomes a string, and the date becomes a long
 * timestamp, each through a shared FdTypeConverter. The read path reverses those conversions.
 * insert and update run as suspending calls inside a write transaction, while getApprating returns
 * LiveData that re-queries whenever the table is invalidated.
 */
package com.galtania.fdcore.business.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtania.fdcore.application.base.FdTypeConverter;
import com.galtania.fdcore.application.entity.AppRating;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRatingDao_Impl implements AppRatingDao {
  private final RoomDatabase __db;

  // Used for both writing and reading, so the list and date encodings written by fromListString
  // and dateToTimestamp must match what stringToListString and fromTimestamp read back.
  private final FdTypeConverter __fdTypeConverter = new FdTypeConverter();

  private final EntityInsertionAdapter<AppRating> __insertionAdapterOfAppRating;

  private final EntityDeletionOrUpdateAdapter<AppRating> __updateAdapterOfAppRating;

  public AppRatingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppRating = new EntityInsertionAdapter<AppRating>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique or primary key constraint replace the
        // existing one instead of failing the insert.
        return "INSERT OR REPLACE INTO `apprating_table` (`userid`,`gaveRating`,`activeDays`,`lastTimeGiveRating`,`activityTrigger`,`reminderTrigger`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRating value) {
        stmt.bindLong(1, value.getUserid());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reader treats any
        // non-zero value as true.
        final int _tmp = value.getGaveRating() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A null encoding is bound as SQL NULL rather than passed to bindString, which does not
        // accept null.
        final String _tmp_1 = __fdTypeConverter.fromListString(value.getActiveDays());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The date goes in as a nullable Long, so a missing date becomes NULL in column 4.
        final Long _tmp_2 = __fdTypeConverter.dateToTimestamp(value.getLastTimeGiveRating());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        stmt.bindLong(5, value.getActivityTrigger());
        stmt.bindLong(6, value.getReminderTrigger());
      }
    };
    this.__updateAdapterOfAppRating = new EntityDeletionOrUpdateAdapter<AppRating>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `apprating_table` SET `userid` = ?,`gaveRating` = ?,`activeDays` = ?,`lastTimeGiveRating` = ?,`activityTrigger` = ?,`reminderTrigger` = ? WHERE `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRating value) {
        stmt.bindLong(1, value.getUserid());
        final int _tmp = value.getGaveRating() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1 = __fdTypeConverter.fromListString(value.getActiveDays());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final Long _tmp_2 = __fdTypeConverter.dateToTimestamp(value.getLastTimeGiveRating());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        stmt.bindLong(5, value.getActivityTrigger());
        stmt.bindLong(6, value.getReminderTrigger());
        stmt.bindLong(7, value.getUserid());
      }
    };
  }

  @Override
  public Object insert(final AppRating appRating, Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction dispatcher instead of the
    // caller's thread; the result reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppRating.insert(appRating);
          // Marking success before endTransaction lets the write commit; if insert throws, the
          // finally still ends the transaction without this mark, and the write is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AppRating appRating, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppRating.insert(appRating);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<AppRating> getApprating(final int id) {
    final String _sql = "SELECT * from apprating_table WHERE userid = ?";
    // Acquires a pooled query with one bind slot, filled with the user id; the same statement is
    // reused on every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData runs the callable when it first becomes active and again each time
    // apprating_table is invalidated; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"apprating_table"}, false, new Callable<AppRating>() {
      @Override
      public AppRating call() throws Exception {
        // A new cursor is opened on each run and closed in the finally, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, so a result set missing any of them throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfGaveRating = CursorUtil.getColumnIndexOrThrow(_cursor, "gaveRating");
          final int _cursorIndexOfActiveDays = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDays");
          final int _cursorIndexOfLastTimeGiveRating = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeGiveRating");
          final int _cursorIndexOfActivityTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTrigger");
          final int _cursorIndexOfReminderTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTrigger");
          final AppRating _result;
          // Only the first row is mapped; when no row matches the id, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpUserid;
            _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
            final boolean _tmpGaveRating;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGaveRating);
            _tmpGaveRating = _tmp != 0;
            final List<String> _tmpActiveDays;
            final String _tmp_1;
            // A NULL column becomes a null string before conversion, so the converter decides what
            // list a stored NULL yields.
            if (_cursor.isNull(_cursorIndexOfActiveDays)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfActiveDays);
            }
            _tmpActiveDays = __fdTypeConverter.stringToListString(_tmp_1);
            final Date _tmpLastTimeGiveRating;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastTimeGiveRating)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastTimeGiveRating);
            }
            // A stored 0 is not NULL and reaches fromTimestamp as 0L, whereas NULL reaches it as
            // null.
            _tmpLastTimeGiveRating = __fdTypeConverter.fromTimestamp(_tmp_2);
            final int _tmpActivityTrigger;
            _tmpActivityTrigger = _cursor.getInt(_cursorIndexOfActivityTrigger);
            final int _tmpReminderTrigger;
            _tmpReminderTrigger = _cursor.getInt(_cursorIndexOfReminderTrigger);
            _result = new AppRating(_tmpUserid,_tmpGaveRating,_tmpActiveDays,_tmpLastTimeGiveRating,_tmpActivityTrigger,_tmpReminderTrigger);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, because the
      // LiveData may re-run the query any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so this DAO declares no type converters that the database must supply
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
