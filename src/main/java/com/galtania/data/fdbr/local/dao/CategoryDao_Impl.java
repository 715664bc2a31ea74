/*
 * Reads and writes the category_v2_table SQLite table through Room, mapping each row to and from
 * CategoryV2Entity. Writes go through one shared insert adapter whose bind order must match its
 * INSERT column list, and run as suspending calls on the RoomDatabase held from construction.
 * Reads come in two kinds: Flow queries that re-run whenever category_v2_table changes, and a
 * one-shot suspending lookup by slug. Each read prepares a statement, finds column positions by
 * name, converts each row field by field with NULL checks on text columns, and closes the
 * statement in a finally block.
 */
package com.galtania.data.fdbr.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtania.domain.fdbr.model.category.CategoryV2Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Every query and write in this class uses this database; each call borrows a connection from it
  // through DBUtil or FlowUtil, and the class keeps no connection field of its own.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert; it pairs the INSERT statement from
  // createQuery with the bind step that fills that statement from one entity.
  private final EntityInsertAdapter<CategoryV2Entity> __insertAdapterOfCategoryV2Entity;

  // Only stores the database and builds the insert adapter; no SQL runs until a DAO method is
  // called.
  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategoryV2Entity = new EntityInsertAdapter<CategoryV2Entity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CategoryV2Entity entity) {
        // Positions 1 to 10 follow the column list in createQuery exactly, so reordering either
        // side silently writes values into the wrong columns.
        statement.bindLong(1, entity.getEntityId());
        // Each nullable text field binds SQL NULL when absent, so the read paths, which check
        // isNull first, give it back as null.
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUuid());
        }
        statement.bindLong(3, entity.getId());
        if (entity.getParentSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentSlug());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSlug());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getIcon());
        }
        statement.bindLong(8, entity.getLevel());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below turn any
        // nonzero value back into true.
        final int _tmp = entity.isHaveChild() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getType());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a unique or primary key constraint and
        // writes this one in its place. nullif(?, 0) stores NULL instead of an entityId of 0, so 0
        // is never written as that column's value; any other id is written as given, and if
        // entityId is the table's key, entityId 7 overwrites the existing row 7.
        return "INSERT OR REPLACE INTO `category_v2_table` (`entityId`,`uuid`,`id`,`parentSlug`,`name`,`slug`,`icon`,`level`,`isHaveChild`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final CategoryV2Entity category,
      final Continuation<? super Unit> $completion) {
    // The flags ask for a writable connection and wrap the single insert in a transaction; the
    // call suspends until the write finishes and then yields Unit.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCategoryV2Entity.insert(_connection, category);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<CategoryV2Entity> categories,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insertOrUpdate body inside one transaction, passing this
    // object, so the writes that body makes through it commit together or, if it throws, roll back
    // together.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> {
      return CategoryDao.DefaultImpls.insertOrUpdate(CategoryDao_Impl.this, categories, __cont);
    }, $completion);
  }

  @Override
  public Flow<List<CategoryV2Entity>> getParentCategoryList() {
    // Matches only top-level rows, level 1, of any type; there is no ORDER BY, so the list comes
    // back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM category_v2_table WHERE level == 1";
    // The flow runs this block when collected and again whenever category_v2_table is written, for
    // example by insert or deleteAll, emitting a fresh list each time; false means the query runs
    // outside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"category_v2_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are looked up by name once per run, before any row is stepped; a column
        // missing from the SELECT * result throws here instead of a wrong field being read.
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfParentSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentSlug");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfIsHaveChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHaveChild");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<CategoryV2Entity> _result = new ArrayList<CategoryV2Entity>();
        // Each step advances one row; an empty table yields an empty list, never null.
        while (_stmt.step()) {
          final CategoryV2Entity _item;
          final int _tmpEntityId;
          // Integer columns are read as long and narrowed to int, so a stored value outside int
          // range would wrap.
          _tmpEntityId = (int) (_stmt.getLong(_columnIndexOfEntityId));
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpParentSlug;
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null;
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final boolean _tmpIsHaveChild;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsHaveChild));
          // Any nonzero stored value counts as true, matching the 1/0 written by the insert
          // adapter.
          _tmpIsHaveChild = _tmp != 0;
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          // Constructor arguments follow the table's column order: entityId, uuid, id, parentSlug,
          // name, slug, icon, level, isHaveChild, type.
          _item = new CategoryV2Entity(_tmpEntityId,_tmpUuid,_tmpId,_tmpParentSlug,_tmpName,_tmpSlug,_tmpIcon,_tmpLevel,_tmpIsHaveChild,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a row
        // read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<CategoryV2Entity>> getParentLocal() {
    // Narrows level-1 rows to type 'product' and sorts them by name. In SQLite ascending order
    // NULL names come first, and the default BINARY collation compares case-sensitively, so 'Zeta'
    // sorts before 'apple'.
    final String _sql = "SELECT * FROM category_v2_table WHERE level == 1 AND type == 'product' ORDER BY name ASC";
    return FlowUtil.createFlow(__db, false, new String[] {"category_v2_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfParentSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentSlug");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfIsHaveChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHaveChild");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<CategoryV2Entity> _result = new ArrayList<CategoryV2Entity>();
        while (_stmt.step()) {
          final CategoryV2Entity _item;
          final int _tmpEntityId;
          _tmpEntityId = (int) (_stmt.getLong(_columnIndexOfEntityId));
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpParentSlug;
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null;
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final boolean _tmpIsHaveChild;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsHaveChild));
          _tmpIsHaveChild = _tmp != 0;
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item = new CategoryV2Entity(_tmpEntityId,_tmpUuid,_tmpId,_tmpParentSlug,_tmpName,_tmpSlug,_tmpIcon,_tmpLevel,_tmpIsHaveChild,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<CategoryV2Entity>> getChildCategoryList(final String slug) {
    // The three OR branches amount to parentSlug matching and level being 2, 3 or 4. For slug 'x',
    // a level-3 row with parentSlug 'x' is returned, while a level-1 or level-5 row with that
    // parent is not. Only direct parentSlug matches count; rows reachable through other slugs are
    // not followed.
    final String _sql = "SELECT * FROM category_v2_table WHERE (parentSlug == ? AND level == 2) OR (parentSlug == ? AND level == 3) OR (parentSlug == ? AND level == 4)";
    return FlowUtil.createFlow(__db, false, new String[] {"category_v2_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The same slug fills all three placeholders in order. A null slug binds NULL, and
        // parentSlug == NULL is never true in SQL, so the list is then always empty.
        int _argIndex = 1;
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, slug);
        }
        _argIndex = 2;
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, slug);
        }
        _argIndex = 3;
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, slug);
        }
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfParentSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentSlug");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfIsHaveChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHaveChild");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<CategoryV2Entity> _result = new ArrayList<CategoryV2Entity>();
        while (_stmt.step()) {
          final CategoryV2Entity _item;
          final int _tmpEntityId;
          _tmpEntityId = (int) (_stmt.getLong(_columnIndexOfEntityId));
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpParentSlug;
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null;
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final boolean _tmpIsHaveChild;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsHaveChild));
          _tmpIsHaveChild = _tmp != 0;
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item = new CategoryV2Entity(_tmpEntityId,_tmpUuid,_tmpId,_tmpParentSlug,_tmpName,_tmpSlug,_tmpIcon,_tmpLevel,_tmpIsHaveChild,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<CategoryV2Entity> getChildCategory(final String slug) {
    // LIMIT 1 keeps at most one row even if several share the slug, and which row that is stays
    // unspecified because there is no ORDER BY.
    final String _sql = "SELECT * FROM category_v2_table WHERE slug == ? LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"category_v2_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, slug);
        }
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfParentSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentSlug");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfIsHaveChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHaveChild");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final CategoryV2Entity _result;
        // Only the first row is read. When none matches, the flow emits null and emits again after
        // later table changes, so a category inserted afterwards replaces that null.
        if (_stmt.step()) {
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpParentSlug;
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null;
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          // Numeric columns are read inline here rather than through temporaries, with the same
          // int narrowing and nonzero-is-true rule as the list queries.
          _result = new CategoryV2Entity((int) (_stmt.getLong(_columnIndexOfEntityId)),_tmpUuid,(int) (_stmt.getLong(_columnIndexOfId)),_tmpParentSlug,_tmpName,_tmpSlug,_tmpIcon,(int) (_stmt.getLong(_columnIndexOfLevel)),(int) (_stmt.getLong(_columnIndexOfIsHaveChild)) != 0,_tmpType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getCategory(final String slug,
      final Continuation<? super CategoryV2Entity> $completion) {
    // Unlike getChildCategory there is no LIMIT; only the first row stepped is used, so with
    // duplicate slugs the one returned is unspecified.
    final String _sql = "SELECT * FROM category_v2_table WHERE slug == ?";
    // A one-shot read: the flags ask for a read-only connection without a transaction, and the
    // result is delivered once to the suspended caller rather than observed.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null slug binds NULL, which slug == NULL never matches, so the call then returns null.
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, slug);
        }
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfParentSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentSlug");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfIsHaveChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHaveChild");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final CategoryV2Entity _result;
        if (_stmt.step()) {
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpParentSlug;
          if (_stmt.isNull(_columnIndexOfParentSlug)) {
            _tmpParentSlug = null;
          } else {
            _tmpParentSlug = _stmt.getText(_columnIndexOfParentSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result = new CategoryV2Entity((int) (_stmt.getLong(_columnIndexOfEntityId)),_tmpUuid,(int) (_stmt.getLong(_columnIndexOfId)),_tmpParentSlug,_tmpName,_tmpSlug,_tmpIcon,(int) (_stmt.getLong(_columnIndexOfLevel)),(int) (_stmt.getLong(_columnIndexOfIsHaveChild)) != 0,_tmpType);
        } else {
          // When no row matches, the caller gets null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // Writable connection inside a transaction. A single step runs the DELETE, which removes every
    // row and returns no result rows. Open flows on the table then re-run and emit empty lists or
    // null.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM category_v2_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empty because every column maps to an int, boolean or String that this class converts
  // directly, so Room needs no type converter for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
