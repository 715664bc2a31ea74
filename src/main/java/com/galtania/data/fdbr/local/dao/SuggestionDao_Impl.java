/*
 * Stores and reads variant suggestion rows in the `variant_suggestion` table of a Room database.
 * Writes go through one reusable insert adapter, which turns each entity into a 14-column INSERT
 * OR REPLACE. The two queries turn result rows back into entities column by column. Every method
 * hands its work to the DBUtil suspending helpers, so calls complete through the Kotlin
 * Continuation and return an Object instead of a direct value. `insertOrUpdate` runs the
 * interface's default body inside one transaction and passes it this instance, so its calls on
 * this DAO share that transaction.
 */
package com.galtania.data.fdbr.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtania.domain.fdbr.model.suggestion.VariantSuggestionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestionDao_Impl implements SuggestionDao {
  // Database that all insert, query and delete work runs against; DBUtil opens connections from
  // it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertVariants call; its SQL and bind order
  // are fixed for the life of the DAO.
  private final EntityInsertAdapter<VariantSuggestionEntity> __insertAdapterOfVariantSuggestionEntity;

  public SuggestionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVariantSuggestionEntity = new EntityInsertAdapter<VariantSuggestionEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores NULL when entityId is 0, so SQLite can assign a new key when
        // entityId is an integer primary key; any other value is kept, and OR REPLACE deletes a
        // conflicting existing row before writing. Example: entityId 0 becomes NULL, while
        // entityId 7 overwrites the row keyed 7.
        return "INSERT OR REPLACE INTO `variant_suggestion` (`entityId`,`id`,`uuid`,`name`,`slug`,`totalReview`,`imageAsset`,`rating`,`brandName`,`productName`,`treatmentName`,`isAlreadyReview`,`expiredTime`,`typeData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders count from 1 in the order of the column list above. A column added or moved
      // there must be matched here, or values land in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VariantSuggestionEntity entity) {
        statement.bindLong(1, entity.getEntityId());
        statement.bindLong(2, entity.getId());
        // Nullable text fields bind an explicit SQL NULL, because bindText takes a non-null
        // string.
        if (entity.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSlug());
        }
        statement.bindLong(6, entity.getTotalReview());
        if (entity.getImageAsset() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getImageAsset());
        }
        // bindDouble is the only real-number binder, so rating is widened to double before
        // storing.
        statement.bindDouble(8, (double) entity.getRating());
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBrandName());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getProductName());
        }
        if (entity.getTreatmentName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTreatmentName());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers turn any
        // nonzero value back into true.
        statement.bindLong(12, entity.isAlreadyReview() ? 1L : 0L);
        // The queries and the delete below compare this expiry value with the caller's
        // currentTimestamp, so both must use the same time unit.
        statement.bindLong(13, entity.getExpiredTime());
        if (entity.getTypeData() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTypeData());
        }
      }
    };
  }

  @Override
  public Object insertVariants(final List<VariantSuggestionEntity> variants,
      final Continuation<? super Unit> $completion) {
    // The arguments mean "not read-only, in a transaction". Either the whole list is inserted or,
    // if any row fails, nothing is. An empty list commits with no rows written.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfVariantSuggestionEntity.insert(_connection, variants);
      return Unit.INSTANCE;
    }, $completion);
  }

  // performInTransactionSuspending opens one transaction around the whole default body. If it
  // throws, everything it wrote through this DAO rolls back together.
  @Override
  public Object insertOrUpdate(final List<VariantSuggestionEntity> variants, final String type,
      final long currentTimestamp, final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a transaction
    return DBUtil.performInTransactionSuspending(__db,
        (_cont) -> SuggestionDao.DefaultImpls.insertOrUpdate(SuggestionDao_Impl.this, variants, type,
            currentTimestamp, _cont), $completion);
  }

  @Override
  public Object getVariants(final String type, final long currentTimestamp,
      final Continuation<? super List<VariantSuggestionEntity>> $completion) {
    // Keeps only rows of the given type whose expiry is strictly after currentTimestamp. Example:
    // a row with expiredTime 1000 is returned for timestamp 999 but not for 1000. A null type
    // binds NULL, and `typeData = NULL` never matches, so the result is empty.
    final String _sql = "SELECT * FROM variant_suggestion WHERE typeData = ? AND expiredTime > ?";
    // Read-only and outside a transaction; the statement is prepared fresh on the borrowed
    // connection each call.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, currentTimestamp);
        // Column positions are looked up by name once, before the row loop, because SELECT * does
        // not fix an order. A missing column throws instead of reading the wrong field.
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfTotalReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalReview");
        final int _columnIndexOfImageAsset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageAsset");
        final int _columnIndexOfRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
        final int _columnIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfTreatmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentName");
        final int _columnIndexOfIsAlreadyReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlreadyReview");
        final int _columnIndexOfExpiredTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiredTime");
        final int _columnIndexOfTypeData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeData");
        final List<VariantSuggestionEntity> _result = new ArrayList<VariantSuggestionEntity>();
        // Each step() moves to the next row and returns false after the last one. With no matches
        // the loop never runs and an empty list, not null, is returned.
        while (_stmt.step()) {
          final VariantSuggestionEntity _item;
          final int _tmpEntityId;
          // Integer columns are read as long and narrowed to int; a stored value outside the int
          // range would wrap.
          _tmpEntityId = (int) (_stmt.getLong(_columnIndexOfEntityId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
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
          final int _tmpTotalReview;
          _tmpTotalReview = (int) (_stmt.getLong(_columnIndexOfTotalReview));
          final String _tmpImageAsset;
          if (_stmt.isNull(_columnIndexOfImageAsset)) {
            _tmpImageAsset = null;
          } else {
            _tmpImageAsset = _stmt.getText(_columnIndexOfImageAsset);
          }
          final double _tmpRating;
          // Read back as double, matching the widened value that bind() wrote.
          _tmpRating = _stmt.getDouble(_columnIndexOfRating);
          final String _tmpBrandName;
          if (_stmt.isNull(_columnIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName);
          }
          final String _tmpProductName;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpTreatmentName;
          if (_stmt.isNull(_columnIndexOfTreatmentName)) {
            _tmpTreatmentName = null;
          } else {
            _tmpTreatmentName = _stmt.getText(_columnIndexOfTreatmentName);
          }
          final boolean _tmpIsAlreadyReview;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAlreadyReview));
          // Treats any nonzero stored value as true, not just 1.
          _tmpIsAlreadyReview = _tmp != 0;
          final long _tmpExpiredTime;
          _tmpExpiredTime = _stmt.getLong(_columnIndexOfExpiredTime);
          final String _tmpTypeData;
          if (_stmt.isNull(_columnIndexOfTypeData)) {
            _tmpTypeData = null;
          } else {
            _tmpTypeData = _stmt.getText(_columnIndexOfTypeData);
          }
          // Arguments follow the entity constructor's parameter order, which differs from nothing
          // but the fixed SQL column order; reordering either side silently swaps fields.
          _item = new VariantSuggestionEntity(_tmpEntityId,_tmpId,_tmpUuid,_tmpName,_tmpSlug,_tmpTotalReview,_tmpImageAsset,_tmpRating,_tmpBrandName,_tmpProductName,_tmpTreatmentName,_tmpIsAlreadyReview,_tmpExpiredTime,_tmpTypeData);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement on both normal return and exceptions, so a failed
        // row mapping does not leak it.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getVariantsExpired(final String type,
      final Continuation<? super List<VariantSuggestionEntity>> $completion) {
    // Has no expiry filter, so it returns every row of the type, expired or not. The same
    // null-type rule as getVariants gives an empty list.
    final String _sql = "SELECT * FROM variant_suggestion WHERE typeData = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        // Same by-name lookup as getVariants; the two mapping loops are duplicated and must stay
        // in step when the entity changes.
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfTotalReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalReview");
        final int _columnIndexOfImageAsset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageAsset");
        final int _columnIndexOfRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
        final int _columnIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfTreatmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentName");
        final int _columnIndexOfIsAlreadyReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlreadyReview");
        final int _columnIndexOfExpiredTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiredTime");
        final int _columnIndexOfTypeData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeData");
        final List<VariantSuggestionEntity> _result = new ArrayList<VariantSuggestionEntity>();
        while (_stmt.step()) {
          final VariantSuggestionEntity _item;
          final int _tmpEntityId;
          // Same narrowing of long to int as in getVariants.
          _tmpEntityId = (int) (_stmt.getLong(_columnIndexOfEntityId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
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
          final int _tmpTotalReview;
          _tmpTotalReview = (int) (_stmt.getLong(_columnIndexOfTotalReview));
          final String _tmpImageAsset;
          if (_stmt.isNull(_columnIndexOfImageAsset)) {
            _tmpImageAsset = null;
          } else {
            _tmpImageAsset = _stmt.getText(_columnIndexOfImageAsset);
          }
          final double _tmpRating;
          _tmpRating = _stmt.getDouble(_columnIndexOfRating);
          final String _tmpBrandName;
          if (_stmt.isNull(_columnIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName);
          }
          final String _tmpProductName;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpTreatmentName;
          if (_stmt.isNull(_columnIndexOfTreatmentName)) {
            _tmpTreatmentName = null;
          } else {
            _tmpTreatmentName = _stmt.getText(_columnIndexOfTreatmentName);
          }
          final boolean _tmpIsAlreadyReview;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAlreadyReview));
          _tmpIsAlreadyReview = _tmp != 0;
          final long _tmpExpiredTime;
          _tmpExpiredTime = _stmt.getLong(_columnIndexOfExpiredTime);
          final String _tmpTypeData;
          if (_stmt.isNull(_columnIndexOfTypeData)) {
            _tmpTypeData = null;
          } else {
            _tmpTypeData = _stmt.getText(_columnIndexOfTypeData);
          }
          // Uses the same constructor argument order as getVariants.
          _item = new VariantSuggestionEntity(_tmpEntityId,_tmpId,_tmpUuid,_tmpName,_tmpSlug,_tmpTotalReview,_tmpImageAsset,_tmpRating,_tmpBrandName,_tmpProductName,_tmpTreatmentName,_tmpIsAlreadyReview,_tmpExpiredTime,_tmpTypeData);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteVariantsExpired(final long currentTimestamp,
      final Continuation<? super Unit> $completion) {
    // Deletes only when expiry is strictly before the timestamp. A row whose expiredTime equals
    // currentTimestamp survives this delete, yet getVariants already skips it because that query
    // needs expiry strictly greater.
    final String _sql = "DELETE FROM variant_suggestion WHERE expiredTime < ?";
    // Runs as a write inside a transaction, so the delete applies completely or not at all.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentTimestamp);
        // One step() runs the DELETE to completion; it yields no rows, so the result is not read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because every column maps straight to a long, double or text binding, so
  // no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
