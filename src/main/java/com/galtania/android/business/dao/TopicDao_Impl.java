/*
 * Maps Topic objects to and from the SQLite table topic_table through Room, and builds
 * TopicGroupUser results that pair each topic row with its Group and User rows. Writes go through
 * one insertion adapter, one update adapter and three reusable statements, each wrapped in a
 * begin, mark-successful, end transaction. The suspending variants run that work through
 * CoroutinesRoom, while the Direct variants and get block the calling thread. Each TopicGroupUser
 * read returns a LiveData that walks the topic cursor twice: first to collect distinct group and
 * user ids, then, after the two private fetch methods fill those id maps from group_table and
 * user_table, to assemble results.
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
import com.galtania.android.application.entity.Topic;
import com.galtania.android.application.entity.User;
import com.galtania.android.application.entity.relation.TopicGroupUser;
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
 * Implements TopicDao over the single RoomDatabase given to the constructor. The adapters,
 * statements and converter created there are bound to that database and reused by every call on
 * this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl implements TopicDao {
  // Database that runs every statement and transaction here. Each write brackets its work with
  // beginTransaction, setTransactionSuccessful and endTransaction on it, so an exception before
  // setTransactionSuccessful leaves the write rolled back.
  private final RoomDatabase __db;

  // One converter instance shared by every read and write path: fromListString and
  // stringToListString for tags and images, dateToTimestamp and fromTimestamp for dates, and the
  // two enum readers for User columns. A value written through one direction is read back through
  // the other, so both must stay in step.
  private final AmTypeConverter __amTypeConverter = new AmTypeConverter();

  // Writes Topic rows with INSERT OR REPLACE; used by both insert overloads and by insertDirect.
  private final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic;

  // Rewrites every column of the Topic row whose id matches; used by update and updateDirect.
  private final EntityDeletionOrUpdateAdapter<Topic> __updateAdapterOfTopic;

  // Reusable statement that adds a delta to one topic's totalTalks; used only by
  // updateDirectTopic.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDirectTopic;

  // Reusable statement that writes group_table rather than topic_table; used only by
  // updateDirectGroup.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDirectGroup;

  // Reusable statement that deletes topics with a NULL resource; used only by resetTopics.
  private final SharedSQLiteStatement __preparedStmtOfResetTopics;

  public TopicDao_Impl(RoomDatabase __db) {
    // Each adapter and statement below receives __db so it compiles its SQL against this database
    // and can be reused for the instance's lifetime.
    this.__db = __db;
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, when the new row clashes with a stored one on a unique or primary-key
        // constraint, SQLite deletes the old row and inserts this one, so storing a topic twice
        // overwrites all 16 columns instead of failing. The column order here fixes the bind
        // indexes 1 to 16 in bind below.
        return "INSERT OR REPLACE INTO `topic_table` (`id`,`title`,`description`,`tags`,`images`,`groupId`,`userId`,`slug`,`totalUsers`,`totalTalks`,`join`,`owner`,`created`,`updated`,`resource`,`local`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        // id is a primitive and is always bound. Each nullable field after it binds SQL NULL when
        // its getter returns null, because bindString and bindLong take only non-null values.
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
        final String _tmp;
        // The tag list is stored as one TEXT value produced by the converter; a null result
        // becomes SQL NULL rather than a string.
        _tmp = __amTypeConverter.fromListString(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __amTypeConverter.fromListString(value.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // groupId and userId are the keys that the TopicGroupUser readers later use to look up a
        // Group and a User; binding NULL here makes those lookups yield null.
        if (value.getGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getGroupId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSlug());
        }
        if (value.getTotalUsers() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTotalUsers());
        }
        if (value.getTotalTalks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTotalTalks());
        }
        final int _tmp_2;
        // join is a non-null boolean stored as 1 or 0; every reader in this class treats any
        // non-zero value as true.
        _tmp_2 = value.getJoin() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getOwner() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final Long _tmp_4;
        // created is stored as the Long that dateToTimestamp returns; a null result binds NULL so
        // it reads back as a null Long, never as timestamp 0.
        _tmp_4 = __amTypeConverter.dateToTimestamp(value.getCreated());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __amTypeConverter.dateToTimestamp(value.getUpdated());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }
        if (value.getResource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResource());
        }
        final Integer _tmp_6;
        // local has three states: null binds NULL, true binds 1 and false binds 0. The difference
        // matters to getWhereGroupId, which matches 0 but not NULL, and to
        // getWhereGroupIdAndLocal, which matches only 1.
        _tmp_6 = value.getLocal() == null ? null : (value.getLocal() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
      }
    };
    // Update adapter: binds the same 16 values as the insertion adapter, then the id once more for
    // the WHERE clause.
    this.__updateAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement and throws. The row is found
        // by id and id is written back with its own value; a Topic whose id has no stored row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `topic_table` SET `id` = ?,`title` = ?,`description` = ?,`tags` = ?,`images` = ?,`groupId` = ?,`userId` = ?,`slug` = ?,`totalUsers` = ?,`totalTalks` = ?,`join` = ?,`owner` = ?,`created` = ?,`updated` = ?,`resource` = ?,`local` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        // Indexes 1 to 16 follow the SET list, which uses the same column order as the insert
        // query; changing one adapter's column list means changing the other's too.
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
        final String _tmp;
        _tmp = __amTypeConverter.fromListString(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __amTypeConverter.fromListString(value.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getGroupId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSlug());
        }
        if (value.getTotalUsers() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTotalUsers());
        }
        if (value.getTotalTalks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTotalTalks());
        }
        final int _tmp_2;
        _tmp_2 = value.getJoin() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getOwner() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final Long _tmp_4;
        _tmp_4 = __amTypeConverter.dateToTimestamp(value.getCreated());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __amTypeConverter.dateToTimestamp(value.getUpdated());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }
        if (value.getResource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResource());
        }
        final Integer _tmp_6;
        _tmp_6 = value.getLocal() == null ? null : (value.getLocal() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        // Index 17 fills WHERE id = ? with the same getId() bound at index 1, so SET id = ? leaves
        // the row's key unchanged.
        stmt.bindLong(17, value.getId());
      }
    };
    // The delta is signed, so a negative talks lowers the count. Because NULL + n is NULL in SQL,
    // a topic whose totalTalks is NULL stays NULL after this statement.
    this.__preparedStmtOfUpdateDirectTopic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE topic_table SET totalTalks = totalTalks + ? WHERE id =?";
        return _query;
      }
    };
    // Marks the group joined and adds the delta to the group's totalTalks in one statement; a
    // group whose totalTalks is NULL keeps NULL there but still gets join set to 1.
    this.__preparedStmtOfUpdateDirectGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE group_table SET `join` = 1, totalTalks = totalTalks + ? WHERE id =?";
        return _query;
      }
    };
    // Deletes every topic whose resource column is NULL; any row with a non-NULL resource is kept.
    this.__preparedStmtOfResetTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM topic_table WHERE resource is NULL";
        return _query;
      }
    };
  }

  // Suspends until the whole list is written in one transaction: all topics are stored, or none if
  // any insert throws. The true flag tells CoroutinesRoom to run the Callable on Room's
  // transaction executor instead of its query executor.
  @Override
  public Object insert(final List<Topic> topics, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert with a list rebinds and runs the same compiled statement once per topic; an
          // empty list runs no statement but still commits an empty transaction.
          __insertionAdapterOfTopic.insert(topics);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value that the suspending Kotlin signature resumes with.
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally commits only when setTransactionSuccessful has run; after an
          // exception it rolls the writes back, and the exception then reaches the caller's
          // coroutine.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending single-topic insert; same transaction and replace-on-conflict rules as the list
  // overload.
  @Override
  public Object insert(final Topic topic, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopic.insert(topic);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking counterpart of insert(Topic): runs on the calling thread and returns once the row is
  // committed.
  @Override
  public void insertDirect(final Topic topic) {
    // Room check that throws when a blocking call comes from a coroutine that belongs to a
    // suspending transaction but is running off that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopic.insert(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking counterpart of update: rewrites the stored row with the same id inside its own
  // transaction.
  @Override
  public void updateDirect(final Topic topic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; the count is not used here, so a Topic with an
      // unknown id returns normally.
      __updateAdapterOfTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending update on the transaction executor; same matching-by-id rule as updateDirect.
  @Override
  public Object update(final Topic topic, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTopic.handle(topic);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs TopicDao's own default insertOrUpdate body inside a suspending transaction opened by
  // withTransaction, so every DAO call that body makes through this instance joins one transaction
  // and commits or rolls back together.
  @Override
  public Object insertOrUpdate(final Topic topic, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // TopicDao_Impl.this is passed as the receiver so the default body's calls reach this
        // class's adapters and statements.
        return TopicDao.DefaultImpls.insertOrUpdate(TopicDao_Impl.this, topic, __cont);
      }
    }, continuation);
  }

  // Blocking: adds talks to totalTalks of the topic with this id. Example: stored 5 and talks 2
  // give 7; talks -1 then gives 6. An id with no row changes nothing and raises no error.
  @Override
  public void updateDirectTopic(final int id, final int talks) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one when it is already in use; the
    // release in finally returns it and must run even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDirectTopic.acquire();
    int _argIndex = 1;
    // talks goes to the first placeholder (totalTalks + ?) and id to the second (WHERE id =?);
    // swapping them would add the id as the delta to whatever row has the talks value as its id.
    _stmt.bindLong(_argIndex, talks);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDirectTopic.release(_stmt);
    }
  }

  // Same shape as updateDirectTopic, but on group_table: marks the group joined and adds talks to
  // its totalTalks. group_table is one of the tables the LiveData readers here observe, so this
  // write makes them re-run.
  @Override
  public void updateDirectGroup(final int id, final int talks) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally after endTransaction, as in
    // updateDirectTopic.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDirectGroup.acquire();
    int _argIndex = 1;
    // Index 1 is the talks delta and index 2 the group id, in the order their placeholders appear
    // in the SQL.
    _stmt.bindLong(_argIndex, talks);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDirectGroup.release(_stmt);
    }
  }

  // Suspending delete of every topic with a NULL resource, run in one transaction on the
  // transaction executor. Deleting from topic_table also makes the observing LiveData readers
  // re-run.
  @Override
  public Object resetTopics(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTopics.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetTopics.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking one-shot lookup: reads the first row with this id into a Topic, or returns null when
  // none exists. Unlike the LiveData readers it loads no Group or User.
  @Override
  public Topic get(final int id) {
    final String _sql = "SELECT * from topic_table WHERE id = ?";
    // Pooled query object sized for one argument; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, since its rows are read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when SELECT * does not yield a column this mapping reads,
      // rather than silently reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
      final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
      final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final Topic _result;
      // moveToFirst is false on an empty result, which is how an unknown id turns into null; if
      // several rows matched, only the first would be read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final List<String> _tmpTags;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        // tags come back as TEXT and are turned into a list by the same converter that wrote them.
        _tmpTags = __amTypeConverter.stringToListString(_tmp);
        final List<String> _tmpImages;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = __amTypeConverter.stringToListString(_tmp_1);
        final Integer _tmpGroupId;
        // Nullable INTEGER columns are tested with isNull first, because getInt on a NULL column
        // returns 0, which would make a missing groupId look like group 0.
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final Integer _tmpTotalUsers;
        if (_cursor.isNull(_cursorIndexOfTotalUsers)) {
          _tmpTotalUsers = null;
        } else {
          _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
        }
        final Integer _tmpTotalTalks;
        if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
          _tmpTotalTalks = null;
        } else {
          _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
        }
        final boolean _tmpJoin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfJoin);
        // Non-zero reads as true: 1 gives true and 0 false; a NULL join would read as 0 and so as
        // false.
        _tmpJoin = _tmp_2 != 0;
        final boolean _tmpOwner;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp_3 != 0;
        final Date _tmpCreated;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
        }
        // A NULL created becomes a null Long before conversion, so it is not mistaken for
        // timestamp 0.
        _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_4);
        final Date _tmpUpdated;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_5);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        final Boolean _tmpLocal;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfLocal);
        }
        // local keeps its three states on the way back: NULL becomes null, 0 false and any other
        // value true.
        _tmpLocal = _tmp_6 == null ? null : _tmp_6 != 0;
        // Arguments follow the table's column order; a change to Topic's constructor has to be
        // mirrored here and in every TopicGroupUser reader below.
        _result = new Topic(_tmpId,_tmpTitle,_tmpDescription,_tmpTags,_tmpImages,_tmpGroupId,_tmpUserId,_tmpSlug,_tmpTotalUsers,_tmpTotalTalks,_tmpJoin,_tmpOwner,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs on every exit, including the null result and thrown exceptions: the cursor is closed
      // and the query object goes back to the pool.
      _statement.release();
    }
  }

  // LiveData of the topics in one group whose local is not 1, each paired with its group and
  // author. NULL != 1 is not true in SQL, so rows with local NULL are dropped along with local 1;
  // for example a topic with local 0 appears and one with NULL does not.
  @Override
  public LiveData<List<TopicGroupUser>> getWhereGroupId(final int groupId) {
    final String _sql = "SELECT topic_table.* from topic_table WHERE groupId = ? AND local != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; the Callable reuses this same bound statement on every re-run, which is why
    // it stays unreleased until finalize.
    _statement.bindLong(_argIndex, groupId);
    // The query re-runs whenever any of the three listed tables changes, because each result
    // includes rows from all three; false means the Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_table","user_table","topic_table"}, false, new Callable<List<TopicGroupUser>>() {
      @Override
      public List<TopicGroupUser> call() throws Exception {
        // true lets DBUtil copy the result into memory on older API levels or when it exceeds one
        // cursor window, so both passes below see the same rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
          final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          // Keyed by id; the first pass stores each key with a null value, and putting the same
          // key twice keeps one entry, so ten topics in one group cost a single group lookup.
          final LongSparseArray<Group> _collectionGroup = new LongSparseArray<Group>();
          final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
          // First pass: collect the distinct non-NULL groupId and userId values.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                _collectionGroup.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                _collectionUser.put(_tmpKey_1, null);
            }
          }
          // Rewind to before row 0 so the second moveToNext loop starts from the first row again.
          _cursor.moveToPosition(-1);
          // Both maps are filled before any result is built; keys with no matching row in
          // group_table or user_table stay mapped to null.
          __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_collectionGroup);
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_collectionUser);
          // Sized from getCount, since exactly one TopicGroupUser is added per topic row.
          final List<TopicGroupUser> _result = new ArrayList<TopicGroupUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicGroupUser _item;
            final Topic _tmpTopic;
            // Topic is null only when all 16 columns are NULL; a row with any non-NULL column, id
            // included, becomes a Topic.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTotalUsers) && _cursor.isNull(_cursorIndexOfTotalTalks) && _cursor.isNull(_cursorIndexOfJoin) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfLocal))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final List<String> _tmpTags;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTags);
              _tmpTags = __amTypeConverter.stringToListString(_tmp);
              final List<String> _tmpImages;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __amTypeConverter.stringToListString(_tmp_1);
              final Integer _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              }
              final Integer _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final Integer _tmpTotalUsers;
              if (_cursor.isNull(_cursorIndexOfTotalUsers)) {
                _tmpTotalUsers = null;
              } else {
                _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
              }
              final Integer _tmpTotalTalks;
              if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
                _tmpTotalTalks = null;
              } else {
                _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
              }
              final boolean _tmpJoin;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfJoin);
              _tmpJoin = _tmp_2 != 0;
              final boolean _tmpOwner;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwner);
              _tmpOwner = _tmp_3 != 0;
              final Date _tmpCreated;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_4);
              final Date _tmpUpdated;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdated);
              }
              _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_5);
              final String _tmpResource;
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
              final Boolean _tmpLocal;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLocal)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfLocal);
              }
              _tmpLocal = _tmp_6 == null ? null : _tmp_6 != 0;
              _tmpTopic = new Topic(_tmpId,_tmpTitle,_tmpDescription,_tmpTags,_tmpImages,_tmpGroupId,_tmpUserId,_tmpSlug,_tmpTotalUsers,_tmpTotalTalks,_tmpJoin,_tmpOwner,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
            }  else  {
              _tmpTopic = null;
            }
            final Group _tmpGroup;
            // A NULL groupId gives a null Group without a lookup; a groupId with no row in
            // group_table also yields null, since its map value was never replaced.
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroupId);
              _tmpGroup = _collectionGroup.get(_tmpKey_2);
            }  else  {
              _tmpGroup = null;
            }
            final User _tmpUser;
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUser = _collectionUser.get(_tmpKey_3);
            }  else  {
              _tmpUser = null;
            }
            // One item per row even when its Group or User is null, so the list length always
            // equals the row count.
            _item = new TopicGroupUser(_tmpTopic,_tmpGroup,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when this Callable is garbage-collected, because the
      // LiveData may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the topics in one group whose local is exactly 1, each with its group and author;
  // rows with local 0 or NULL are excluded, the complement of getWhereGroupId apart from the NULL
  // rows, which neither returns.
  @Override
  public LiveData<List<TopicGroupUser>> getWhereGroupIdAndLocal(final int groupId) {
    final String _sql = "SELECT topic_table.* from topic_table WHERE groupId = ? AND local = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id is bound once and kept for every re-run of the Callable below.
    _statement.bindLong(_argIndex, groupId);
    // Observes all three tables because a change to a group or user row must refresh the pairs,
    // not only a topic change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_table","user_table","topic_table"}, false, new Callable<List<TopicGroupUser>>() {
      @Override
      public List<TopicGroupUser> call() throws Exception {
        // Room may hand back an in-memory copy so the two passes below stay consistent.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
          final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          // Distinct-key maps whose null values the two fetch methods replace with loaded rows.
          final LongSparseArray<Group> _collectionGroup = new LongSparseArray<Group>();
          final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
          // Collect every non-NULL group and user key across all rows before loading either table.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                _collectionGroup.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                _collectionUser.put(_tmpKey_1, null);
            }
          }
          // Back to before the first row so the building loop revisits every row from the start.
          _cursor.moveToPosition(-1);
          // Loads groups then users; each fetch issues one IN query per batch of at most 999 keys.
          __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_collectionGroup);
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_collectionUser);
          final List<TopicGroupUser> _result = new ArrayList<TopicGroupUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicGroupUser _item;
            final Topic _tmpTopic;
            // Only a row with every column NULL yields a null Topic; the Group and User are still
            // looked up from the same row.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTotalUsers) && _cursor.isNull(_cursorIndexOfTotalTalks) && _cursor.isNull(_cursorIndexOfJoin) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfLocal))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final List<String> _tmpTags;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTags);
              _tmpTags = __amTypeConverter.stringToListString(_tmp);
              final List<String> _tmpImages;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __amTypeConverter.stringToListString(_tmp_1);
              final Integer _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              }
              final Integer _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final Integer _tmpTotalUsers;
              if (_cursor.isNull(_cursorIndexOfTotalUsers)) {
                _tmpTotalUsers = null;
              } else {
                _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
              }
              final Integer _tmpTotalTalks;
              if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
                _tmpTotalTalks = null;
              } else {
                _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
              }
              final boolean _tmpJoin;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfJoin);
              _tmpJoin = _tmp_2 != 0;
              final boolean _tmpOwner;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwner);
              _tmpOwner = _tmp_3 != 0;
              final Date _tmpCreated;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_4);
              final Date _tmpUpdated;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdated);
              }
              _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_5);
              final String _tmpResource;
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
              final Boolean _tmpLocal;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLocal)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfLocal);
              }
              _tmpLocal = _tmp_6 == null ? null : _tmp_6 != 0;
              _tmpTopic = new Topic(_tmpId,_tmpTitle,_tmpDescription,_tmpTags,_tmpImages,_tmpGroupId,_tmpUserId,_tmpSlug,_tmpTotalUsers,_tmpTotalTalks,_tmpJoin,_tmpOwner,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
            }  else  {
              _tmpTopic = null;
            }
            final Group _tmpGroup;
            // The key is read again as a long because the maps are keyed by long while Topic holds
            // groupId as Integer.
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroupId);
              _tmpGroup = _collectionGroup.get(_tmpKey_2);
            }  else  {
              _tmpGroup = null;
            }
            final User _tmpUser;
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUser = _collectionUser.get(_tmpKey_3);
            }  else  {
              _tmpUser = null;
            }
            // The three parts are built independently, so any of them can be null in the pair.
            _item = new TopicGroupUser(_tmpTopic,_tmpGroup,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound statement alive for the LiveData's whole life and returns it to the pool
      // once this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of one topic with its group and author; emits null when no topic has this id. The
  // relation maps are built from every row of the cursor, though only the first row becomes the
  // result.
  @Override
  public LiveData<TopicGroupUser> getDetail(final int id) {
    final String _sql = "SELECT topic_table.* from topic_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The topic id is bound once and reused on each re-run.
    _statement.bindLong(_argIndex, id);
    // A change in group_table or user_table also re-emits, so an edit to the group or author
    // refreshes this detail.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_table","user_table","topic_table"}, false, new Callable<TopicGroupUser>() {
      @Override
      public TopicGroupUser call() throws Exception {
        // Copy allowed so the cursor survives the collect pass and the rewind.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
          final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          // Filled with at most one group key and one user key when id matches a single row.
          final LongSparseArray<Group> _collectionGroup = new LongSparseArray<Group>();
          final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                _collectionGroup.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                _collectionUser.put(_tmpKey_1, null);
            }
          }
          // Rewind so moveToFirst below reads the same row the collect pass saw.
          _cursor.moveToPosition(-1);
          __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_collectionGroup);
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_collectionUser);
          final TopicGroupUser _result;
          // After the rewind, moveToFirst selects row 0; an empty cursor gives null and further
          // rows are ignored.
          if(_cursor.moveToFirst()) {
            final Topic _tmpTopic;
            // A topic with every column NULL becomes null while its pair is still returned.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTotalUsers) && _cursor.isNull(_cursorIndexOfTotalTalks) && _cursor.isNull(_cursorIndexOfJoin) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfLocal))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final List<String> _tmpTags;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTags);
              _tmpTags = __amTypeConverter.stringToListString(_tmp);
              final List<String> _tmpImages;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __amTypeConverter.stringToListString(_tmp_1);
              final Integer _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              }
              final Integer _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final Integer _tmpTotalUsers;
              if (_cursor.isNull(_cursorIndexOfTotalUsers)) {
                _tmpTotalUsers = null;
              } else {
                _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
              }
              final Integer _tmpTotalTalks;
              if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
                _tmpTotalTalks = null;
              } else {
                _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
              }
              final boolean _tmpJoin;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfJoin);
              _tmpJoin = _tmp_2 != 0;
              final boolean _tmpOwner;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwner);
              _tmpOwner = _tmp_3 != 0;
              final Date _tmpCreated;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_4);
              final Date _tmpUpdated;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdated);
              }
              _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_5);
              final String _tmpResource;
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
              final Boolean _tmpLocal;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLocal)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfLocal);
              }
              _tmpLocal = _tmp_6 == null ? null : _tmp_6 != 0;
              _tmpTopic = new Topic(_tmpId,_tmpTitle,_tmpDescription,_tmpTags,_tmpImages,_tmpGroupId,_tmpUserId,_tmpSlug,_tmpTotalUsers,_tmpTotalTalks,_tmpJoin,_tmpOwner,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
            }  else  {
              _tmpTopic = null;
            }
            final Group _tmpGroup;
            // NULL groupId means no lookup and a null Group; otherwise the loaded Group or null if
            // the group row is missing.
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroupId);
              _tmpGroup = _collectionGroup.get(_tmpKey_2);
            }  else  {
              _tmpGroup = null;
            }
            final User _tmpUser;
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUser = _collectionUser.get(_tmpKey_3);
            }  else  {
              _tmpUser = null;
            }
            // The pair is built even when Group or User is null; only an empty cursor yields a
            // null result.
            _result = new TopicGroupUser(_tmpTopic,_tmpGroup,_tmpUser);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is collected, never between re-runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of every topic, newest created first, each with its group and author. SQLite sorts
  // NULL below every other value, so in DESC order topics with a NULL created come last.
  @Override
  public LiveData<List<TopicGroupUser>> getTopicRecent() {
    final String _sql = "SELECT topic_table.* FROM topic_table ORDER BY created DESC";
    // Zero arguments: the SQL has no placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any change to the three tables and re-emits the whole list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_table","user_table","topic_table"}, false, new Callable<List<TopicGroupUser>>() {
      @Override
      public List<TopicGroupUser> call() throws Exception {
        // Copy allowed because the rows are traversed twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
          final int _cursorIndexOfTotalTalks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTalks");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          // Keys gathered across all topics, so the whole list costs one query per table for up to
          // 999 distinct keys.
          final LongSparseArray<Group> _collectionGroup = new LongSparseArray<Group>();
          final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
          // Collect pass over every topic row; NULL keys are skipped.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                _collectionGroup.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                _collectionUser.put(_tmpKey_1, null);
            }
          }
          // Rewind before the build pass so no row is skipped.
          _cursor.moveToPosition(-1);
          // Both maps must be filled before the build pass reads them.
          __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_collectionGroup);
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_collectionUser);
          // One slot per topic row, in the query's created DESC order.
          final List<TopicGroupUser> _result = new ArrayList<TopicGroupUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicGroupUser _item;
            final Topic _tmpTopic;
            // Null Topic only when all 16 columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTotalUsers) && _cursor.isNull(_cursorIndexOfTotalTalks) && _cursor.isNull(_cursorIndexOfJoin) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfLocal))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final List<String> _tmpTags;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTags);
              _tmpTags = __amTypeConverter.stringToListString(_tmp);
              final List<String> _tmpImages;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __amTypeConverter.stringToListString(_tmp_1);
              final Integer _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              }
              final Integer _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final Integer _tmpTotalUsers;
              if (_cursor.isNull(_cursorIndexOfTotalUsers)) {
                _tmpTotalUsers = null;
              } else {
                _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
              }
              final Integer _tmpTotalTalks;
              if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
                _tmpTotalTalks = null;
              } else {
                _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
              }
              final boolean _tmpJoin;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfJoin);
              _tmpJoin = _tmp_2 != 0;
              final boolean _tmpOwner;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwner);
              _tmpOwner = _tmp_3 != 0;
              final Date _tmpCreated;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_4);
              final Date _tmpUpdated;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdated);
              }
              _tmpUpdated = __amTypeConverter.fromTimestamp(_tmp_5);
              final String _tmpResource;
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
              final Boolean _tmpLocal;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLocal)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfLocal);
              }
              _tmpLocal = _tmp_6 == null ? null : _tmp_6 != 0;
              _tmpTopic = new Topic(_tmpId,_tmpTitle,_tmpDescription,_tmpTags,_tmpImages,_tmpGroupId,_tmpUserId,_tmpSlug,_tmpTotalUsers,_tmpTotalTalks,_tmpJoin,_tmpOwner,_tmpCreated,_tmpUpdated,_tmpResource,_tmpLocal);
            }  else  {
              _tmpTopic = null;
            }
            final Group _tmpGroup;
            // Group is looked up by the row's groupId; an unmatched or NULL key gives null.
            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroupId);
              _tmpGroup = _collectionGroup.get(_tmpKey_2);
            }  else  {
              _tmpGroup = null;
            }
            final User _tmpUser;
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUser = _collectionUser.get(_tmpKey_3);
            }  else  {
              _tmpUser = null;
            }
            // Items are appended in cursor order, which keeps the newest-first sort.
            _item = new TopicGroupUser(_tmpTopic,_tmpGroup,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only once this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Replaces each key's null value in _map with the Group whose id equals that key, loaded from
  // group_table by an IN query. Results are written into the map the caller passed, which is how
  // they reach it; keys with no matching row keep null.
  private void __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(
      final LongSparseArray<Group> _map) {
    // No keys means no query; the map stays empty.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys
    if (_map.size() > 999) {
      // Example: 2,500 keys give batches of 999, 999 and 502. Each batch recurses into the
      // single-query path, since its size is at most 999, which matches SQLite's long-standing
      // default cap on bound parameters per statement.
      LongSparseArray<Group> _tmpInnerMap = new LongSparseArray<Group>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // The batch is flushed as soon as it holds 999 keys; the counter and inner map then
        // restart for the next batch.
        if (_tmpIndex == 999) {
          __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_tmpInnerMap);
          // putAll copies the batch's keys and loaded Groups into _map, replacing that batch's
          // null placeholders.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Group>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the remainder; when the key count is an exact multiple of 999 the counter is 0
      // here and nothing more is queried.
      if (_tmpIndex > 0) {
       __fetchRelationshipgroupTableAscomFdbrAndroidApplicationEntityGroup(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The recursive calls did all the loading, so the batching path ends here.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is fixed here and must match the fields read into Group below.
    _stringBuilder.append("SELECT `id`,`title`,`description`,`slug`,`totalTopics`,`totalSubscribers`,`totalTalks`,`join`,`popular`,`home`,`photo`,`created`,`joinedAt` FROM `group_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, comma-separated; for three keys the SQL ends in IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, none besides.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, starting at index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false: the rows are read once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column no row can be matched to a key, so the method returns with every
      // value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 instead of throwing; each field below then falls back to 0,
      // false or null. id cannot be -1 here, since _itemKeyIndex for the same column was already
      // found.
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
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose id was requested are used, so the map never gains keys beyond those
          // the caller collected.
          if (_map.containsKey(_tmpKey)) {
            final Group _item_1;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              // Unreachable fallback in practice: this index equals _itemKeyIndex, already checked
              // above.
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
            if (_cursorIndexOfTotalTopics == -1) {
              _tmpTotalTopics = null;
            } else {
              // Present columns are still checked with isNull so a NULL totalTopics stays null
              // instead of reading as 0.
              if (_cursor.isNull(_cursorIndexOfTotalTopics)) {
                _tmpTotalTopics = null;
              } else {
                _tmpTotalTopics = _cursor.getInt(_cursorIndexOfTotalTopics);
              }
            }
            final Integer _tmpTotalSubscribers;
            if (_cursorIndexOfTotalSubscribers == -1) {
              _tmpTotalSubscribers = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTotalSubscribers)) {
                _tmpTotalSubscribers = null;
              } else {
                _tmpTotalSubscribers = _cursor.getInt(_cursorIndexOfTotalSubscribers);
              }
            }
            final Integer _tmpTotalTalks;
            if (_cursorIndexOfTotalTalks == -1) {
              _tmpTotalTalks = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTotalTalks)) {
                _tmpTotalTalks = null;
              } else {
                _tmpTotalTalks = _cursor.getInt(_cursorIndexOfTotalTalks);
              }
            }
            final boolean _tmpJoin;
            if (_cursorIndexOfJoin == -1) {
              // join is a primitive boolean in Group, so an absent column gives false rather than
              // null.
              _tmpJoin = false;
            } else {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfJoin);
              _tmpJoin = _tmp != 0;
            }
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
              // popular keeps three states: NULL is null, 0 is false, any other value is true.
              _tmpPopular = _tmp_1 == null ? null : _tmp_1 != 0;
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
              // home follows the same three-state mapping as popular.
              _tmpHome = _tmp_2 == null ? null : _tmp_2 != 0;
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
              // created goes through fromTimestamp; a NULL column reaches it as a null Long.
              _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_3);
            }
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
              // joinedAt is converted like created, with NULL kept distinct from timestamp 0.
              _tmpJoinedAt = __amTypeConverter.fromTimestamp(_tmp_4);
            }
            // Arguments follow the SELECT column order; a change to Group's constructor must be
            // mirrored here.
            _item_1 = new Group(_tmpId,_tmpTitle,_tmpDescription,_tmpSlug,_tmpTotalTopics,_tmpTotalSubscribers,_tmpTotalTalks,_tmpJoin,_tmpPopular,_tmpHome,_tmpPhoto,_tmpCreated,_tmpJoinedAt);
            // put replaces the key's null placeholder; if two rows shared an id, the later row
            // would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor whether the loop finishes or a conversion throws.
      _cursor.close();
    }
  }

  // Same batching and fill-in scheme as the group fetch, for user_table: replaces each key's null
  // value in _map with the User whose id equals that key, leaving null for ids with no row.
  private void __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(
      final LongSparseArray<User> _map) {
    // An empty key set skips the query entirely.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys
    if (_map.size() > 999) {
      // Example: 1,000 keys become one batch of 999 and one of 1, each loaded by a recursive call
      // and merged back with putAll.
      LongSparseArray<User> _tmpInnerMap = new LongSparseArray<User>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // Flush at exactly 999 keys, then start a fresh batch.
        if (_tmpIndex == 999) {
          __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<User>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial batch; skipped when the count divides evenly by 999.
      if (_tmpIndex > 0) {
       __fetchRelationshipuserTableAscomFdbrAndroidApplicationEntityUser(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list here fixes the 39 values read into User below.
    _stringBuilder.append("SELECT `id`,`name`,`phone`,`ageRange`,`username`,`birthday`,`email`,`bio`,`photo`,`level`,`locationId`,`locationName`,`codeCampaign`,`forumId`,`gender`,`hairConcerns`,`bodyConcerns`,`skinConcerns`,`idHairConcerns`,`idBodyConcerns`,`idSkinConcerns`,`skinTone`,`skinUnderTone`,`skinType`,`hijab`,`hairType`,`hairColor`,`totalFollowing`,`totalFollower`,`totalPost`,`totalReview`,`totalPoint`,`facebookConnect`,`verified`,`follow`,`userId`,`resource`,`state`,`info` FROM `user_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per distinct user key.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key as a long in key order, from index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Single pass, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // No id column means no row can be matched; every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Missing columns give -1 and the matching fields fall back to 0, null or false; id is known
      // present from the check above.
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
        // A NULL id cannot match a key and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows for ids that were not requested are ignored.
          if (_map.containsKey(_tmpKey)) {
            final User _item_1;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              // Fallback that cannot trigger here, because the id column was found above.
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
            // locationId is nullable: an absent column or a NULL value both give null, never 0.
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
              // forumId uses the same NULL check so an unset forum does not read as 0.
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
              // skinTone is an Integer; a NULL stays null.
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
            final Long _tmpTotalPoint;
            if (_cursorIndexOfTotalPoint == -1) {
              _tmpTotalPoint = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTotalPoint)) {
                _tmpTotalPoint = null;
              } else {
                // totalPoint is read with getLong, unlike the other counters, and keeps NULL as
                // null.
                _tmpTotalPoint = _cursor.getLong(_cursorIndexOfTotalPoint);
              }
            }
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
              // facebookConnect keeps three states: NULL is null, 0 is false, any other value is
              // true.
              _tmpFacebookConnect = _tmp == null ? null : _tmp != 0;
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
              // verified uses the same three-state mapping.
              _tmpVerified = _tmp_1 == null ? null : _tmp_1 != 0;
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
              // follow uses the same three-state mapping.
              _tmpFollow = _tmp_2 == null ? null : _tmp_2 != 0;
            }
            final int _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              // userId is a primitive int in User: an absent column gives 0, and since it is not
              // checked with isNull, a NULL value also reads as 0.
              _tmpUserId = 0;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final UserSource _tmpResource;
            if (_cursorIndexOfResource == -1) {
              _tmpResource = null;
            } else {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfResource);
              // The stored string is turned into a UserSource by the converter, unlike Topic's
              // resource, which stays a String.
              _tmpResource = __amTypeConverter.stringToEnumUserSource(_tmp_3);
            }
            final DataState _tmpState;
            if (_cursorIndexOfState == -1) {
              _tmpState = null;
            } else {
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfState);
              // state is read as a string and turned into a DataState by the converter.
              _tmpState = __amTypeConverter.stringToEnumDataState(_tmp_4);
            }
            final String _tmpInfo;
            if (_cursorIndexOfInfo == -1) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            // Arguments follow the SELECT column order; a change to User's constructor must be
            // mirrored here.
            _item_1 = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
            // Replaces the key's null placeholder with the loaded User; the map never gains new
            // keys here.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when id is absent.
      _cursor.close();
    }
  }
}
