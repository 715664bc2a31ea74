/*
 * Stores and reads category rows in the SQLite table category_table through Room, mapping its
 * seven columns to and from Category objects. Writes go through one prepared INSERT OR IGNORE
 * adapter, which the constructor builds around the shared RoomDatabase and which insert runs
 * inside a transaction from a coroutine. Reads come in two kinds. getAll, get, getParent,
 * getByParentId and tabs return LiveData that Room's invalidation tracker re-queries whenever
 * category_table changes. slug, parent and subs run once on the calling thread and return plain
 * results.
 */
package com.galtania.android.business.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtania.android.application.entity.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Bound to one RoomDatabase for its whole life; every method here reads or writes category_table
 * and no other table.
 */
@SuppressWarnings("unchecked")
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * Shared by the insertion adapter and every query, so all statements, transactions and
   * invalidation tracking go through this one database.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every insert, so the INSERT statement is prepared
   * once and only rebound per call.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Only wires the database into the adapter; no SQL runs until one of the methods below is
   * called.
   */
  public CategoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, without an error, a row that would violate a constraint
        // such as a duplicate key. Inserting a category that clashes with a stored one therefore
        // leaves the stored row unchanged rather than replacing it.
        return "INSERT OR IGNORE INTO `category_table` (`id`,`parent`,`name`,`slug`,`sort`,`icon`,`itHasShade`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Placeholders are numbered from 1 in the column order of the INSERT above, so reordering
        // one side without the other would store values in the wrong columns. id is an int and is
        // always bound. The six nullable fields bind NULL explicitly, because passing a null
        // Integer to bindLong would throw when unboxed. For example, a Category with parent null
        // and sort 5 gets NULL at index 2 and 5 at index 5.
        stmt.bindLong(1, value.getId());
        if (value.getParent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParent());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        if (value.getSort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSort());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIcon());
        }
        if (value.getItHasShade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getItHasShade());
        }
      }
    };
  }

  @Override
  public Object insert(final Category category, Continuation<? super Unit> continuation) {
    // Bridges to a Kotlin suspend function. The true flag has CoroutinesRoom run the callable on
    // Room's transaction executor and resume the continuation with Unit. The returned Object comes
    // from the coroutine machinery and is not a Category.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The adapter binds category into its reused statement and executes it; a row skipped by
          // OR IGNORE raises nothing here.
          __insertionAdapterOfCategory.insert(category);
          // If the insert throws, this line is skipped and endTransaction in finally rolls back,
          // so the exception reaches the coroutine with nothing written.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Category>> getAll() {
    // SQLite sorts NULL before any number in ascending order, so rows with sort 3, NULL and 1 come
    // back as NULL, 1, 3. Rows with equal sort have no guaranteed order.
    final String _sql = "SELECT * from category_table ORDER BY sort ASC";
    // Acquired from Room's statement pool once, outside the callable, because the callable runs
    // again after every table change and reuses this statement. It goes back to the pool only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is observed, Room runs the callable off the main thread and runs it again
    // whenever the tracker sees a write to category_table. The false flag means the query is not
    // wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"category_table"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent from the
          // SELECT * result. A column renamed in the table but not here therefore fails at the
          // first query.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfItHasShade = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasShade");
          // Sized to the row count so the list does not grow while it fills; an empty table gives
          // an empty list, not null.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop body never runs for an empty result.
          while(_cursor.moveToNext()) {
            final Category _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParent;
            // parent, sort, icon and itHasShade are checked with isNull first, so a NULL column
            // becomes a null Integer instead of whatever getInt returns for NULL. id goes straight
            // into an int.
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final Integer _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            }
            final Integer _tmpItHasShade;
            if (_cursor.isNull(_cursorIndexOfItHasShade)) {
              _tmpItHasShade = null;
            } else {
              _tmpItHasShade = _cursor.getInt(_cursorIndexOfItHasShade);
            }
            // Arguments follow the constructor's positional order id, parent, name, slug, sort,
            // icon, itHasShade; swapping two Integer arguments would still compile but mix up the
            // fields.
            _item = new Category(_tmpId,_tmpParent,_tmpName,_tmpSlug,_tmpSort,_tmpIcon,_tmpItHasShade);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup throws. The statement
          // stays acquired for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs only when the callable is garbage collected. The LiveData may rerun the same bound
        // statement for as long as it is alive, so releasing it earlier would break later reruns.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Category> get(String name) {
    // When several rows share the name, the highest id wins: if rows with ids 4 and 9 both match,
    // the one with id 9 is returned.
    final String _sql = "SELECT * FROM category_table WHERE name = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition read name = NULL, which SQL never treats as true. A null
    // name therefore matches no row, and the LiveData emits null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The name is bound once, before the LiveData exists, so every rerun after a table change
    // looks up the same name passed to get.
    return db.getInvalidationTracker().createLiveData(new String[]{"category_table"}, false, new Callable<Category>() {
      @Override
      public Category call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfItHasShade = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasShade");
          final Category _result;
          // moveToFirst is false for an empty result, which makes the emitted value null rather
          // than raising an error; observers must handle null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final Integer _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            }
            final Integer _tmpItHasShade;
            if (_cursor.isNull(_cursorIndexOfItHasShade)) {
              _tmpItHasShade = null;
            } else {
              _tmpItHasShade = _cursor.getInt(_cursorIndexOfItHasShade);
            }
            _result = new Category(_tmpId,_tmpParent,_tmpName,_tmpSlug,_tmpSort,_tmpIcon,_tmpItHasShade);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Category>> getParent() {
    // Matches only rows whose parent is exactly 0; rows with a NULL parent are left out. With no
    // ORDER BY, the list comes in whatever order SQLite returns.
    final String _sql = "SELECT * FROM category_table WHERE parent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"category_table"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfItHasShade = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasShade");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final Integer _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            }
            final Integer _tmpItHasShade;
            if (_cursor.isNull(_cursorIndexOfItHasShade)) {
              _tmpItHasShade = null;
            } else {
              _tmpItHasShade = _cursor.getInt(_cursorIndexOfItHasShade);
            }
            _item = new Category(_tmpId,_tmpParent,_tmpName,_tmpSlug,_tmpSort,_tmpIcon,_tmpItHasShade);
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

  @Override
  public LiveData<List<Category>> getByParentId(int id) {
    // Children of the given parent id, sorted by name. Passing 0 returns the same rows as
    // getParent, but in name order.
    final String _sql = "SELECT * FROM category_table WHERE parent = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[]{"category_table"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfItHasShade = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasShade");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final Integer _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            }
            final Integer _tmpItHasShade;
            if (_cursor.isNull(_cursorIndexOfItHasShade)) {
              _tmpItHasShade = null;
            } else {
              _tmpItHasShade = _cursor.getInt(_cursorIndexOfItHasShade);
            }
            _item = new Category(_tmpId,_tmpParent,_tmpName,_tmpSlug,_tmpSort,_tmpIcon,_tmpItHasShade);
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

  @Override
  public LiveData<List<Category>> tabs(int id) {
    // Same filter as getByParentId but newest id first: children with ids 2, 7 and 5 come back as
    // 7, 5, 2.
    final String _sql = "SELECT * FROM category_table WHERE parent = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[]{"category_table"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfItHasShade = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasShade");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final Integer _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            }
            final Integer _tmpItHasShade;
            if (_cursor.isNull(_cursorIndexOfItHasShade)) {
              _tmpItHasShade = null;
            } else {
              _tmpItHasShade = _cursor.getInt(_cursorIndexOfItHasShade);
            }
            _item = new Category(_tmpId,_tmpParent,_tmpName,_tmpSlug,_tmpSort,_tmpIcon,_tmpItHasShade);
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

  @Override
  public Category slug(String slug) {
    // Runs synchronously on the calling thread. It returns the matching row with the highest id,
    // or null when none matches. As in get, a null slug never matches.
    final String _sql = "SELECT * FROM category_table WHERE slug = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // Room throws IllegalStateException here if this blocking query is made from inside a
    // suspending transaction, instead of running it on the wrong thread.
    db.assertNotSuspendingTransaction();
    // RoomDatabase.query, reached through DBUtil, by default throws when called on the main thread
    // unless main-thread queries were allowed when the database was built.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfItHasShade = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasShade");
      final Category _result;
      // A single move to the first row is enough because LIMIT 1 yields at most one row; an empty
      // result leaves the method returning null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getInt(_cursorIndexOfParent);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        }
        final Integer _tmpItHasShade;
        if (_cursor.isNull(_cursorIndexOfItHasShade)) {
          _tmpItHasShade = null;
        } else {
          _tmpItHasShade = _cursor.getInt(_cursorIndexOfItHasShade);
        }
        _result = new Category(_tmpId,_tmpParent,_tmpName,_tmpSlug,_tmpSort,_tmpIcon,_tmpItHasShade);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally because this statement is used only once. Releasing returns
      // it to Room's shared pool, so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Category parent(int id) {
    // Looks up the row whose own id equals the argument, not rows that have it as their parent.
    // Passing a category's parent value returns that parent row, or null if no row has that id. A
    // parent of 0 finds something only if a row with id 0 exists.
    final String _sql = "SELECT * FROM category_table WHERE id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Same guard as in slug: a blocking read is refused from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfItHasShade = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasShade");
      final Category _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getInt(_cursorIndexOfParent);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        }
        final Integer _tmpItHasShade;
        if (_cursor.isNull(_cursorIndexOfItHasShade)) {
          _tmpItHasShade = null;
        } else {
          _tmpItHasShade = _cursor.getInt(_cursorIndexOfItHasShade);
        }
        _result = new Category(_tmpId,_tmpParent,_tmpName,_tmpSlug,_tmpSort,_tmpIcon,_tmpItHasShade);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as slug: the cursor is closed and the statement returned to the pool whether
      // or not the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> subs(int id) {
    // Blocking counterpart of getByParentId, with the same query and name order, but it returns a
    // single snapshot that does not update when the table changes.
    final String _sql = "SELECT * FROM category_table WHERE parent = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfItHasShade = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasShade");
      // Empty when no row has this parent, never null; the caller gets its own list to change
      // freely.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getInt(_cursorIndexOfParent);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        }
        final Integer _tmpItHasShade;
        if (_cursor.isNull(_cursorIndexOfItHasShade)) {
          _tmpItHasShade = null;
        } else {
          _tmpItHasShade = _cursor.getInt(_cursorIndexOfItHasShade);
        }
        _item = new Category(_tmpId,_tmpParent,_tmpName,_tmpSlug,_tmpSort,_tmpIcon,_tmpItHasShade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed and the list fully built, so the returned
      // Category objects hold plain values and need neither the cursor nor the statement.
      _statement.release();
    }
  }
}
