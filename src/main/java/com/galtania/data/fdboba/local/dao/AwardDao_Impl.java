/*
 * Keeps award category records in the category_award table through Room, implementing AwardDao.
 * One insert adapter built in the constructor serves both insert methods and ignores rows that
 * break a table constraint such as an existing key, so changing a stored row goes through
 * updateIsVoted or updateIsVotedLocal, and insertOrUpdate runs the interface's default body for a
 * list inside one transaction. The two Boolean fields are stored as 1, 0 or NULL and decoded back
 * the same way, with any nonzero number read as true. getCategoriesAward returns LiveData
 * refreshed after writes to the table, while getSingleCategory reads once on the calling thread.
 */
package com.galtania.data.fdboba.local.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtania.data.fdboba.local.entity.CategoryAwardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AwardDao_Impl implements AwardDao {
  // Database that supplies the connection for every query and update in this class.
  private final RoomDatabase __db;

  // Shared by insertCategoriesAward and insertCategoryAward, so both use the same
  // ignore-on-conflict rule.
  private final EntityInsertAdapter<CategoryAwardEntity> __insertAdapterOfCategoryAwardEntity;

  public AwardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategoryAwardEntity = new EntityInsertAdapter<CategoryAwardEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE leaves an existing row untouched when the new one would break a key or other
        // constraint, and the statement still succeeds; for example, inserting a category whose
        // key is already stored keeps the stored name and vote flags. Placeholders 1 to 7 follow
        // the column order listed here.
        return "INSERT OR IGNORE INTO `category_award` (`categoryId`,`awardId`,`categoryName`,`categoryImage`,`categoryDesc`,`isVotedLocal`,`isVoted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CategoryAwardEntity entity) {
        // Each string column binds NULL when its getter returns null; no default value is
        // substituted.
        if (entity.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCategoryId());
        }
        if (entity.getAwardId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAwardId());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategoryName());
        }
        if (entity.getCategoryImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryImage());
        }
        if (entity.getCategoryDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategoryDesc());
        }
        // The nullable Boolean is first mapped to a nullable Integer, true to 1 and false to 0,
        // then bound; null stays NULL so an unknown flag remains distinct from false.
        final Integer _tmp;
        if (entity.isVotedLocal() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isVotedLocal() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // Same three-way mapping for isVoted into placeholder 7.
        final Integer _tmp_1;
        if (entity.isVoted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isVoted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object insertCategoriesAward(final List<CategoryAwardEntity> categories,
      final Continuation<? super Unit> $completion) {
    // Writable connection in a transaction; an exception on one element rolls back the whole list,
    // while rows skipped by OR IGNORE still count as success.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCategoryAwardEntity.insert(_connection, categories);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertCategoryAward(final CategoryAwardEntity category,
      final Continuation<? super Unit> $completion) {
    // Single-entity form of the same insert, also run in a write transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCategoryAwardEntity.insert(_connection, category);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Unlike the other write methods it uses no adapter directly; the transaction wraps whatever the
  // default body does with this instance, so that work commits or rolls back together.
  @Override
  public Object insertOrUpdate(final List<CategoryAwardEntity> categoriesAward,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a transaction
    return DBUtil.performInTransactionSuspending(__db,
        (__cont) -> AwardDao.DefaultImpls.insertOrUpdate(AwardDao_Impl.this, categoriesAward, __cont),
        $completion);
  }

  @Override
  public LiveData<List<CategoryAwardEntity>> getCategoriesAward(final String awardId) {
    final String _sql = "SELECT * FROM category_award WHERE awardId =?";
    // The tracker watches category_award and re-runs the lambda after writes to it; the false flag
    // runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_award"}, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // A null awardId binds NULL, and awardId = NULL is never true in SQL, so null yields
            // an empty list rather than rows whose awardId is missing.
            if (awardId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, awardId);
            }
            // Column positions are looked up by name because SELECT * follows the table's column
            // order; a missing column throws.
            final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            final int _columnIndexOfAwardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awardId");
            final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
            final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryImage");
            final int _columnIndexOfCategoryDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryDesc");
            final int _columnIndexOfIsVotedLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVotedLocal");
            final int _columnIndexOfIsVoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVoted");
            final List<CategoryAwardEntity> _result = new ArrayList<CategoryAwardEntity>();
            while (_stmt.step()) {
              final String _tmpCategoryId;
              if (_stmt.isNull(_columnIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
              }
              final String _tmpAwardId;
              if (_stmt.isNull(_columnIndexOfAwardId)) {
                _tmpAwardId = null;
              } else {
                _tmpAwardId = _stmt.getText(_columnIndexOfAwardId);
              }
              final String _tmpCategoryName;
              if (_stmt.isNull(_columnIndexOfCategoryName)) {
                _tmpCategoryName = null;
              } else {
                _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
              }
              final String _tmpCategoryImage;
              if (_stmt.isNull(_columnIndexOfCategoryImage)) {
                _tmpCategoryImage = null;
              } else {
                _tmpCategoryImage = _stmt.getText(_columnIndexOfCategoryImage);
              }
              final String _tmpCategoryDesc;
              if (_stmt.isNull(_columnIndexOfCategoryDesc)) {
                _tmpCategoryDesc = null;
              } else {
                _tmpCategoryDesc = _stmt.getText(_columnIndexOfCategoryDesc);
              }
              final Boolean _tmpIsVotedLocal;
              // Decoded in two steps mirroring the insert bind: SQL NULL becomes a null Boolean,
              // otherwise any nonzero integer is true; for example 0 gives false and 2 gives true.
              final Integer _tmp;
              if (_stmt.isNull(_columnIndexOfIsVotedLocal)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_columnIndexOfIsVotedLocal));
              }
              if (_tmp == null) {
                _tmpIsVotedLocal = null;
              } else {
                _tmpIsVotedLocal = _tmp != 0;
              }
              final Boolean _tmpIsVoted;
              final Integer _tmp_1;
              if (_stmt.isNull(_columnIndexOfIsVoted)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsVoted));
              }
              if (_tmp_1 == null) {
                _tmpIsVoted = null;
              } else {
                _tmpIsVoted = _tmp_1 != 0;
              }
              _result.add(new CategoryAwardEntity(_tmpCategoryId,_tmpAwardId,_tmpCategoryName,_tmpCategoryImage,_tmpCategoryDesc,_tmpIsVotedLocal,_tmpIsVoted));
            }
            // No matching rows yields an empty list, not null.
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  @Override
  public CategoryAwardEntity getSingleCategory(final String categoryId) {
    final String _sql = "SELECT * FROM category_award WHERE categoryId =?";
    // Read-only connection with no transaction; the calling thread blocks until the row is read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null categoryId binds NULL, which matches no row, so the method then returns null.
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfAwardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awardId");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryImage");
        final int _columnIndexOfCategoryDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryDesc");
        final int _columnIndexOfIsVotedLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVotedLocal");
        final int _columnIndexOfIsVoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVoted");
        final CategoryAwardEntity _result;
        // Only the first row is read; if several rows share a categoryId the rest are ignored, and
        // no row gives null.
        if (_stmt.step()) {
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpAwardId;
          if (_stmt.isNull(_columnIndexOfAwardId)) {
            _tmpAwardId = null;
          } else {
            _tmpAwardId = _stmt.getText(_columnIndexOfAwardId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryImage;
          if (_stmt.isNull(_columnIndexOfCategoryImage)) {
            _tmpCategoryImage = null;
          } else {
            _tmpCategoryImage = _stmt.getText(_columnIndexOfCategoryImage);
          }
          final String _tmpCategoryDesc;
          if (_stmt.isNull(_columnIndexOfCategoryDesc)) {
            _tmpCategoryDesc = null;
          } else {
            _tmpCategoryDesc = _stmt.getText(_columnIndexOfCategoryDesc);
          }
          final Boolean _tmpIsVotedLocal;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsVotedLocal)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsVotedLocal));
          }
          if (_tmp == null) {
            _tmpIsVotedLocal = null;
          } else {
            _tmpIsVotedLocal = _tmp != 0;
          }
          final Boolean _tmpIsVoted;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsVoted)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsVoted));
          }
          if (_tmp_1 == null) {
            _tmpIsVoted = null;
          } else {
            _tmpIsVoted = _tmp_1 != 0;
          }
          _result = new CategoryAwardEntity(_tmpCategoryId,_tmpAwardId,_tmpCategoryName,_tmpCategoryImage,_tmpCategoryDesc,_tmpIsVotedLocal,_tmpIsVoted);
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
  public Object updateIsVoted(final String categoryId, final Boolean isVoted,
      final String categoryImage, final String categoryName,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Sets isVoted, image and name together but leaves isVotedLocal as stored. Placeholders are
      // bound in SQL order: 1 isVoted, 2 categoryImage, 3 categoryName, 4 categoryId.
      final String _sql = "UPDATE category_award SET isVoted = ?, categoryImage = ?, categoryName =? WHERE categoryId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final Integer _tmp;
        // A null isVoted writes NULL, clearing the flag rather than setting it to false.
        if (isVoted == null) {
          _tmp = null;
        } else {
          _tmp = isVoted ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (categoryImage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryImage);
        }
        _argIndex = 3;
        if (categoryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryName);
        }
        _argIndex = 4;
        // A null categoryId matches no row, so the update changes nothing and raises no error.
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        // One step executes the UPDATE; no row count is returned, so the caller cannot tell
        // whether a row matched.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateIsVotedLocal(final String categoryId, final boolean isVotedLocal,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE category_award SET isVotedLocal = ? WHERE categoryId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The parameter is a primitive here, so the flag is always written as 1 or 0 and this
        // method cannot store NULL.
        final int _tmp = isVotedLocal ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports that no type converters are needed, since Booleans are converted to integers inline
  // above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
