/*
 * Stores and reads Group rows in the SQLite table group_table through Room. Writes go through
 * three paths: a reusable insert adapter that skips conflicting rows, an update adapter keyed on
 * id, and four shared prepared statements that delete all rows or adjust the join flag and
 * counters in place. The suspend methods run on Room's coroutine executor; the plain methods block
 * the calling thread. Reads map each cursor row, column by column, into a Group, turning integer
 * flags into booleans and stored longs into Dates through amTypeConverter. The LiveData reads are
 * rerun by Room's invalidation tracker whenever group_table is written, so writes made here
 * refresh their observers.
 */
package com.galtania.android.business.dao;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtania.android.application.base.AmTypeConverter;
import com.galtania.android.application.entity.Group;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements GroupDao against one RoomDatabase. Every SQL string, placeholder position and
 * constructor call below assumes the group_table columns id, title, description, slug,
 * totalTopics, totalSubscribers, totalTalks, join, popular, home, photo, created and joinedAt, in
 * that order wherever the code is positional.
 */
@SuppressWarnings({"unchecked", "deprecation", "REDUNDANT_CAST"})
public final class GroupDao_Impl implements GroupDao {
  // Turns Date fields into Long values for binding, and stored longs back into Dates when reading.
  // A null returned by dateToTimestamp is written as SQL NULL. One instance per DAO is shared by
  // both adapters and all readers.
  private final AmTypeConverter amTypeConverter = new AmTypeConverter();

  // Database that every statement and query here runs against. It also provides the transactions
  // and the invalidation tracker that drive the LiveData reads.
  private final RoomDatabase db;

  // Writes whole Group rows; compiled once and reused for every insert call.
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  // Rewrites every column of the row whose id equals the Group's id.
  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  // Shared prepared statements: each is compiled lazily, handed out by acquire() and must be
  // handed back with release() so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfResetGroup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDirectJoin;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNumberOfTalk;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDirectJoinAndTopic;

  // Only builds the adapters and statement holders. The SQL text is supplied through createQuery,
  // and no query runs until a DAO method is called.
  public GroupDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR IGNORE means a row that would break a constraint of group_table, such as a
    // duplicate key, is skipped silently instead of raising an error. Insert therefore never
    // overwrites an existing group; changing a stored row goes through update.
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `group_table` (`id`,`title`,`description`,`slug`,`totalTopics`,`totalSubscribers`,`totalTalks`,`join`,`popular`,`home`,`photo`,`created`,`joinedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // Placeholder positions 1 to 13 follow the column list in createQuery, so adding or
        // reordering a column means changing both together. The id is a primitive int and is
        // always bound.
        stmt.bindLong(1, value.getId());
        // Nullable text columns: a null getter result becomes SQL NULL, not an empty string.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        // Counters are nullable Integers, so an unknown count is stored as NULL rather than 0, and
        // the in-place increments further down leave such a NULL unchanged.
        if (value.getTotalTopics() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTotalTopics());
        }
        if (value.getTotalSubscribers() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalSubscribers());
        }
        if (value.getTotalTalks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTotalTalks());
        }
        // join is a primitive boolean, so it is always stored as 1 or 0. The `join` = 1 filters in
        // the queries rely on this.
        final int _tmp;
        _tmp = value.getJoin() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // popular and home are tri-state: null stays NULL, true becomes 1 and false becomes 0. A
        // row holding NULL or 0 is excluded alike by the popular = 1 and home = 1 filters.
        final Integer _tmp_1;
        if (value.getPopular() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPopular() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHome() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHome() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto());
        }
        // Both dates pass through amTypeConverter; whenever it returns null, the column is bound
        // as NULL.
        final Long _tmp_3 = amTypeConverter.dateToTimestamp(value.getCreated());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Long _tmp_4 = amTypeConverter.dateToTimestamp(value.getJoinedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
      }
    };
    // With UPDATE OR ABORT, new values that break a constraint make the statement throw. The
    // exception skips setTransactionSuccessful in update, so the transaction rolls back. A Group
    // whose id matches no row changes nothing and raises no error.
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `group_table` SET `id` = ?,`title` = ?,`description` = ?,`slug` = ?,`totalTopics` = ?,`totalSubscribers` = ?,`totalTalks` = ?,`join` = ?,`popular` = ?,`home` = ?,`photo` = ?,`created` = ?,`joinedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // Uses the same 13 bindings as the insert adapter, in the same order; position 1 rewrites
        // id with the value it already has.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        if (value.getTotalTopics() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTotalTopics());
        }
        if (value.getTotalSubscribers() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalSubscribers());
        }
        if (value.getTotalTalks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTotalTalks());
        }
        // join is always written. Updating with a Group whose join is false therefore clears a
        // flag set earlier by updateNumberOfTalk or updateDirectJoin.
        final int _tmp;
        _tmp = value.getJoin() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final Integer _tmp_1;
        if (value.getPopular() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPopular() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // Writing null for popular or home here removes the row from getGroupsPopular or from the
        // home lists, since NULL never satisfies = 1.
        final Integer _tmp_2;
        if (value.getHome() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHome() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto());
        }
        final Long _tmp_3 = amTypeConverter.dateToTimestamp(value.getCreated());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Long _tmp_4 = amTypeConverter.dateToTimestamp(value.getJoinedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        // Position 14 feeds WHERE `id` = ?. Because it binds the same id as position 1, the row
        // keeps its id; a group's id cannot be changed through this adapter.
        stmt.bindLong(14, value.getId());
      }
    };
    // No WHERE clause, so every row is removed.
    this.__preparedStmtOfResetGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_table";
        return _query;
      }
    };
    // Sets the join flag and adds a signed delta to totalSubscribers in one statement, so the
    // count changes relative to the stored value without reading it first. In SQLite, NULL + n is
    // NULL, so a row whose totalSubscribers is NULL stays NULL.
    this.__preparedStmtOfUpdateDirectJoin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE group_table SET `join` = ?, totalSubscribers = totalSubscribers + ? WHERE id =?";
        return _query;
      }
    };
    // Marks the group joined unconditionally (the 1 is literal in the SQL, not bound) and adds a
    // delta to totalTalks.
    this.__preparedStmtOfUpdateNumberOfTalk = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE group_table SET `join` = 1, totalTalks = totalTalks + ? WHERE id =?";
        return _query;
      }
    };
    // Placeholder order is join, totalSubscribers delta, totalTopics delta, id.
    // updateDirectJoinAndTopic must bind in exactly this order, even though its parameters list
    // totalTopic before totalSub.
    this.__preparedStmtOfUpdateDirectJoinAndTopic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE group_table SET `join` = ?, totalSubscribers = totalSubscribers + ? , totalTopics = totalTopics + ? WHERE id =?";
        return _query;
      }
    };
  }

  // Suspends while the whole list is inserted on Room's transaction executor. The explicit
  // transaction makes the batch all-or-nothing: if any row throws, the rows already written are
  // rolled back. Rows skipped by OR IGNORE are not failures. The Object returned follows the
  // Kotlin suspend convention, as with every suspend bridge in this class.
  @Override
  public Object insert(final List<Group> groups,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // insert(Iterable) binds and executes the same compiled statement once per element.
          __insertionAdapterOfGroup.insert(groups);
          // Reached only when insert did not throw; without this mark, endTransaction discards the
          // writes.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The finally block closes the transaction on success and on failure, and the exception,
          // if any, still propagates to the coroutine.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-row form of the batch insert. If the row conflicts with an existing one, the existing
  // row is left untouched and the call still completes normally.
  @Override
  public Object insert(final Group group, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfGroup.insert(group);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the row with group.getId() is rewritten. handle() returns the number of rows
  // changed, but the count is dropped here, so callers cannot tell a missing row (0) from a
  // successful update (1).
  @Override
  public Object update(final Group group, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfGroup.handle(group);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs GroupDao's default insertOrUpdate body inside one suspending Room transaction, so the
  // writes it makes through this DAO commit or roll back together. The choice between inserting
  // and updating is made in that interface method, not in this class. GroupDao_Impl.this is passed
  // so the default body calls back into the implementations here.
  @Override
  public Object insertOrUpdate(final Group group, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return GroupDao.DefaultImpls.insertOrUpdate(GroupDao_Impl.this, group, __cont);
      }
    }, continuation);
  }

  // Deletes every group. Active observers of the LiveData reads are then rerun: the list queries
  // emit empty lists and getDetail emits null.
  @Override
  public Object resetGroup(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetGroup.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfResetGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocks the calling thread, unlike the suspend methods. Example: a stored totalSubscribers of
  // 10 with isJoin true and totalSub 1 becomes join 1 and 11 subscribers. The same row with isJoin
  // false and totalSub -1 becomes join 0 and 9.
  @Override
  public void updateDirectJoin(final int groupId, final boolean isJoin, final int totalSub) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDirectJoin.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The boolean is stored as 1 or 0, matching how the adapters write join.
    _tmp = isJoin ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalSub);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, groupId);
    // The single UPDATE runs in its own transaction. If no row has this groupId, nothing changes
    // and no error is raised.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after the transaction ends, inside finally, so the shared statement can be reused
      // even if the update threw.
      __preparedStmtOfUpdateDirectJoin.release(_stmt);
    }
  }

  // Blocks the calling thread. Adds totalTalk to the stored totalTalks and forces join to 1; for
  // example, totalTalks 4 with totalTalk 1 becomes 5. A NULL totalTalks stays NULL because NULL +
  // n is NULL. joinedAt is not touched.
  @Override
  public void updateNumberOfTalk(final int groupId, final int totalTalk) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumberOfTalk.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, totalTalk);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, groupId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateNumberOfTalk.release(_stmt);
    }
  }

  // Blocks the calling thread. Example: isJoin true, totalTopic 1 and totalSub 0 on a row with 5
  // topics and 20 subscribers gives join 1, 20 subscribers and 6 topics. A NULL counter stays
  // NULL.
  @Override
  public void updateDirectJoinAndTopic(final int groupId, final boolean isJoin, final int totalTopic,
      final int totalSub) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDirectJoinAndTopic.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isJoin ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // totalSub goes to position 2 because totalSubscribers comes before totalTopics in the SET
    // clause. Swapping these two bindings would add each delta to the wrong counter.
    _stmt.bindLong(_argIndex, totalSub);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, totalTopic);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, groupId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateDirectJoinAndTopic.release(_stmt);
    }
  }

  // Blocking count of rows with join = 1. COUNT always yields exactly one row, so with no joined
  // group the result is 0 rather than null.
  @Override
  public Integer getGroupCount() {
    final String _sql = "SELECT COUNT(id) from group_table WHERE `join` = 1";
    // Pooled query object with no arguments; it is released in finally, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false asks DBUtil for the live cursor without copying it into memory first.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of rows with home = 1, newest created first. Rows whose home is NULL or 0 are
  // left out. SQLite sorts NULL below every value, so rows with a NULL created date come last in
  // DESC order.
  @Override
  public LiveData<List<Group>> getGroups() {
    final String _sql = "SELECT * from group_table WHERE home = 1 ORDER BY created DESC";
    // Acquired once and reused by every rerun of call(); it is released in finalize, not after
    // each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns call() on Room's query executor whenever group_table is written while the LiveData
    // has active observers. false means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"group_table"}, false, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if a column is missing, which means the table no longer
          // matches Group.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTotalTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTopics");
          final int _cursorIndexOfTotalSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSubscribers");
          final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfJoinedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedAt");
          // Sized from the row count; an empty result gives an empty list, never null.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Integer _tmpTotalTopics;
            if (_cursor.isNull(_cursorIndexOfTotalTopics)) {
              _tmpTotalTopics = null;
            } else {
              _tmpTotalTopics = _cursor.getInt(_cursorIndexOfTotalTopics);
            }
            final Integer _tmpTotalSubscribers;
            if (_cursor.isNull(_cursorIndexOfTotalSubscribers)) {
              _tmpTotalSubscribers = null;
            } else {
              _tmpTotalSubscribers = _cursor.getInt(_cursorIndexOfTotalSubscribers);
            }
            final Integer _tmpTotalTalks;
            if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
              _tmpTotalTalks = null;
            } else {
              _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
            }
            final boolean _tmpJoin;
            final int _tmp;
            // join is read as a plain int: any nonzero value counts as true, so 1 maps to true and
            // 0 to false.
            _tmp = _cursor.getInt(_cursorIndexOfJoin);
            _tmpJoin = _tmp != 0;
            final Boolean _tmpPopular;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPopular)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
            }
            // Tri-state decode that mirrors the adapters: NULL gives null, 0 gives false and any
            // other integer gives true.
            _tmpPopular = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpHome;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHome)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
            }
            _tmpHome = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final Date _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // The stored long goes back through amTypeConverter; a NULL column is handed over as a
            // null Long.
            _tmpCreated = amTypeConverter.fromTimestamp(_tmp_3);
            final Date _tmpJoinedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfJoinedAt);
            }
            _tmpJoinedAt = amTypeConverter.fromTimestamp(_tmp_4);
            // Values are passed in table order and must line up with the order of Group's
            // 13-argument constructor.
            _item = new Group(_tmpId,_tmpTitle,_tmpDescription,_tmpSlug,_tmpTotalTopics,_tmpTotalSubscribers,_tmpTotalTalks,_tmpJoin,_tmpPopular,_tmpHome,_tmpPhoto,_tmpCreated,_tmpJoinedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound query stays alive for the next
          // refresh.
          _cursor.close();
        }
      }

      // Hands the query object back to Room's pool once the callable is garbage-collected, because
      // every rerun needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping as getGroups, limited to rows that are both joined and on home, latest joinedAt
  // first. updateDirectJoin and updateNumberOfTalk set join but touch neither home nor joinedAt. A
  // row joined that way shows here only if home is already 1, and it keeps its old joinedAt, which
  // may be NULL and so sort last.
  @Override
  public LiveData<List<Group>> getGroupsJoined() {
    // join is wrapped in backticks because JOIN is an SQL keyword; unquoted, it would not parse as
    // a column name.
    final String _sql = "SELECT * from group_table WHERE `join` = 1 AND home = 1 ORDER BY joinedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"group_table"}, false, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTotalTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTopics");
          final int _cursorIndexOfTotalSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSubscribers");
          final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfJoinedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedAt");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Integer _tmpTotalTopics;
            if (_cursor.isNull(_cursorIndexOfTotalTopics)) {
              _tmpTotalTopics = null;
            } else {
              _tmpTotalTopics = _cursor.getInt(_cursorIndexOfTotalTopics);
            }
            final Integer _tmpTotalSubscribers;
            if (_cursor.isNull(_cursorIndexOfTotalSubscribers)) {
              _tmpTotalSubscribers = null;
            } else {
              _tmpTotalSubscribers = _cursor.getInt(_cursorIndexOfTotalSubscribers);
            }
            final Integer _tmpTotalTalks;
            if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
              _tmpTotalTalks = null;
            } else {
              _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
            }
            final boolean _tmpJoin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfJoin);
            // Any of the update statements writes join as 1, which reads back here as joined.
            _tmpJoin = _tmp != 0;
            final Boolean _tmpPopular;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPopular)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
            }
            _tmpPopular = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpHome;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHome)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
            }
            _tmpHome = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final Date _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = amTypeConverter.fromTimestamp(_tmp_3);
            final Date _tmpJoinedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfJoinedAt);
            }
            _tmpJoinedAt = amTypeConverter.fromTimestamp(_tmp_4);
            _item = new Group(_tmpId,_tmpTitle,_tmpDescription,_tmpSlug,_tmpTotalTopics,_tmpTotalSubscribers,_tmpTotalTalks,_tmpJoin,_tmpPopular,_tmpHome,_tmpPhoto,_tmpCreated,_tmpJoinedAt);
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

  // Values in pickedCategories are matched against group ids, not against any category column. The
  // IN list is built now with one ? per element, so the SQL text depends on the list size. The
  // bindings are fixed at this call, and changing the list afterwards does not change what the
  // LiveData observes.
  @Override
  public LiveData<List<Group>> getGroupsPopularIn(final List<Integer> pickedCategories) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from group_table WHERE id IN (");
    // A null list throws NullPointerException here, before any query is built.
    final int _inputSize = pickedCategories.size();
    // Example: [3, 7] gives "SELECT * from group_table WHERE id IN (?,?) ORDER BY totalSubscribers
    // DESC", with 3 bound at index 1 and 7 at index 2. An empty list writes no placeholders and
    // leaves IN (), which SQLite treats as an empty set, so every emission is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY totalSubscribers DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized for exactly _argCount arguments, and indexes 1 to n are bound in
    // list order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : pickedCategories) {
      // A null element binds NULL, which never matches an id through IN, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Rows come back with the largest totalSubscribers first; rows with a NULL count sort last.
    return db.getInvalidationTracker().createLiveData(new String[]{"group_table"}, false, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTotalTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTopics");
          final int _cursorIndexOfTotalSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSubscribers");
          final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfJoinedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedAt");
          // Each refresh builds a new list, so observers never see a list that is modified later.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Integer _tmpTotalTopics;
            if (_cursor.isNull(_cursorIndexOfTotalTopics)) {
              _tmpTotalTopics = null;
            } else {
              _tmpTotalTopics = _cursor.getInt(_cursorIndexOfTotalTopics);
            }
            final Integer _tmpTotalSubscribers;
            if (_cursor.isNull(_cursorIndexOfTotalSubscribers)) {
              _tmpTotalSubscribers = null;
            } else {
              _tmpTotalSubscribers = _cursor.getInt(_cursorIndexOfTotalSubscribers);
            }
            final Integer _tmpTotalTalks;
            if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
              _tmpTotalTalks = null;
            } else {
              _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
            }
            final boolean _tmpJoin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfJoin);
            _tmpJoin = _tmp != 0;
            final Boolean _tmpPopular;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPopular)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
            }
            _tmpPopular = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpHome;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHome)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
            }
            _tmpHome = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final Date _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = amTypeConverter.fromTimestamp(_tmp_3);
            final Date _tmpJoinedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfJoinedAt);
            }
            _tmpJoinedAt = amTypeConverter.fromTimestamp(_tmp_4);
            _item_1 = new Group(_tmpId,_tmpTitle,_tmpDescription,_tmpSlug,_tmpTotalTopics,_tmpTotalSubscribers,_tmpTotalTalks,_tmpJoin,_tmpPopular,_tmpHome,_tmpPhoto,_tmpCreated,_tmpJoinedAt);
            _result.add(_item_1);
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

  // Only rows with popular = 1 are returned. There is no ORDER BY, so no order is guaranteed for
  // the list.
  @Override
  public LiveData<List<Group>> getGroupsPopular() {
    final String _sql = "SELECT * from group_table WHERE `popular` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"group_table"}, false, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTotalTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTopics");
          final int _cursorIndexOfTotalSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSubscribers");
          final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfJoinedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedAt");
          // Refresh follows the same rule as the other list reads: any write to group_table reruns
          // this query, even one that leaves popular unchanged.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Integer _tmpTotalTopics;
            if (_cursor.isNull(_cursorIndexOfTotalTopics)) {
              _tmpTotalTopics = null;
            } else {
              _tmpTotalTopics = _cursor.getInt(_cursorIndexOfTotalTopics);
            }
            final Integer _tmpTotalSubscribers;
            if (_cursor.isNull(_cursorIndexOfTotalSubscribers)) {
              _tmpTotalSubscribers = null;
            } else {
              _tmpTotalSubscribers = _cursor.getInt(_cursorIndexOfTotalSubscribers);
            }
            final Integer _tmpTotalTalks;
            if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
              _tmpTotalTalks = null;
            } else {
              _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
            }
            final boolean _tmpJoin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfJoin);
            _tmpJoin = _tmp != 0;
            final Boolean _tmpPopular;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPopular)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
            }
            _tmpPopular = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpHome;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHome)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
            }
            _tmpHome = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final Date _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = amTypeConverter.fromTimestamp(_tmp_3);
            final Date _tmpJoinedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfJoinedAt);
            }
            _tmpJoinedAt = amTypeConverter.fromTimestamp(_tmp_4);
            _item = new Group(_tmpId,_tmpTitle,_tmpDescription,_tmpSlug,_tmpTotalTopics,_tmpTotalSubscribers,_tmpTotalTalks,_tmpJoin,_tmpPopular,_tmpHome,_tmpPhoto,_tmpCreated,_tmpJoinedAt);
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

  // Blocking single-row lookup by id. Returns null when no row matches; moveToFirst maps only the
  // first row. Unlike the LiveData reads, the query object is released in finally right after this
  // single use.
  @Override
  public Group getGroup(final int id) {
    final String _sql = "SELECT * from group_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTotalTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTopics");
      final int _cursorIndexOfTotalSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSubscribers");
      final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
      final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
      final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfJoinedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedAt");
      final Group _result;
      // A false result means no group has this id, so the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final Integer _tmpTotalTopics;
        if (_cursor.isNull(_cursorIndexOfTotalTopics)) {
          _tmpTotalTopics = null;
        } else {
          _tmpTotalTopics = _cursor.getInt(_cursorIndexOfTotalTopics);
        }
        final Integer _tmpTotalSubscribers;
        if (_cursor.isNull(_cursorIndexOfTotalSubscribers)) {
          _tmpTotalSubscribers = null;
        } else {
          _tmpTotalSubscribers = _cursor.getInt(_cursorIndexOfTotalSubscribers);
        }
        final Integer _tmpTotalTalks;
        if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
          _tmpTotalTalks = null;
        } else {
          _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
        }
        final boolean _tmpJoin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfJoin);
        _tmpJoin = _tmp != 0;
        final Boolean _tmpPopular;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPopular)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
        }
        _tmpPopular = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpHome;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHome)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
        }
        _tmpHome = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Date _tmpCreated;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
        }
        _tmpCreated = amTypeConverter.fromTimestamp(_tmp_3);
        final Date _tmpJoinedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfJoinedAt);
        }
        _tmpJoinedAt = amTypeConverter.fromTimestamp(_tmp_4);
        // Same field mapping as the list readers, applied to one row.
        _result = new Group(_tmpId,_tmpTitle,_tmpDescription,_tmpSlug,_tmpTotalTopics,_tmpTotalSubscribers,_tmpTotalTalks,_tmpJoin,_tmpPopular,_tmpHome,_tmpPhoto,_tmpCreated,_tmpJoinedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getGroup. The id is bound once here and kept for every rerun. Any write to
  // group_table triggers a reread, even one that touches only other rows.
  @Override
  public LiveData<Group> getDetail(final int id) {
    final String _sql = "SELECT * from group_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[]{"group_table"}, false, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTotalTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTopics");
          final int _cursorIndexOfTotalSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSubscribers");
          final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfJoinedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedAt");
          final Group _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Integer _tmpTotalTopics;
            if (_cursor.isNull(_cursorIndexOfTotalTopics)) {
              _tmpTotalTopics = null;
            } else {
              _tmpTotalTopics = _cursor.getInt(_cursorIndexOfTotalTopics);
            }
            final Integer _tmpTotalSubscribers;
            if (_cursor.isNull(_cursorIndexOfTotalSubscribers)) {
              _tmpTotalSubscribers = null;
            } else {
              _tmpTotalSubscribers = _cursor.getInt(_cursorIndexOfTotalSubscribers);
            }
            final Integer _tmpTotalTalks;
            if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
              _tmpTotalTalks = null;
            } else {
              _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
            }
            final boolean _tmpJoin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfJoin);
            _tmpJoin = _tmp != 0;
            final Boolean _tmpPopular;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPopular)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
            }
            _tmpPopular = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpHome;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHome)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
            }
            _tmpHome = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final Date _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = amTypeConverter.fromTimestamp(_tmp_3);
            final Date _tmpJoinedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfJoinedAt);
            }
            _tmpJoinedAt = amTypeConverter.fromTimestamp(_tmp_4);
            // Built only from the first row. When the row is missing, _result stays null and
            // LiveData delivers that null to observers, for example after resetGroup or before the
            // group is inserted.
            _result = new Group(_tmpId,_tmpTitle,_tmpDescription,_tmpSlug,_tmpTotalTopics,_tmpTotalSubscribers,_tmpTotalTalks,_tmpJoin,_tmpPopular,_tmpHome,_tmpPhoto,_tmpCreated,_tmpJoinedAt);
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
        // Frees the query bound with this id once the callable is collected; until then each
        // refresh reuses it.
        _statement.release();
      }
    });
  }
}
