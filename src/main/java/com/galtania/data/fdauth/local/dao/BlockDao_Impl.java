/*
 * Stores and reads block records in the block_table SQLite table through Room, implementing
 * BlockDao. The constructor builds two statement adapters once, an insert that replaces on
 * conflict and a delete by id, and the three write methods hand them a connection inside a
 * suspending write transaction. Reads either run once on the calling thread through
 * performBlocking or, for getBlockedUsers, are wrapped in LiveData that the database's
 * invalidation tracker re-runs after writes to block_table. Each read maps rows back to
 * BlockUserEntity column by column, turning SQL NULL into Java null for the nullable fields.
 */
package com.galtania.data.fdauth.local.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtania.data.fdauth.local.entity.BlockUserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockDao_Impl implements BlockDao {
  // Database that supplies the connection for every query and write in this class.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so both write with the same replace-on-conflict rule.
  private final EntityInsertAdapter<BlockUserEntity> __insertAdapterOfBlockUserEntity;

  // Used only by delete; it matches rows by id alone, so the other fields of the passed entity
  // play no part.
  private final EntityDeleteOrUpdateAdapter<BlockUserEntity> __deleteAdapterOfBlockUserEntity;

  public BlockDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBlockUserEntity = new EntityInsertAdapter<BlockUserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a new row that clashes with an existing key or unique value replace the
        // old row instead of failing. nullif(?, 0) stores an id of 0 as NULL, so an entity whose
        // id is still 0 is not written under key 0; for example, id 0 binds NULL while id 7 binds
        // 7 and would replace a stored row 7.
        return "INSERT OR REPLACE INTO `block_table` (`id`,`userIdWhoBlock`,`userIdBlocked`,`fullNameBlocked`,`userNameBlocked`,`imageUrl`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BlockUserEntity entity) {
        // Placeholder order must match the column list above: 1 id, 2 userIdWhoBlock, 3
        // userIdBlocked, 4 fullNameBlocked, 5 userNameBlocked, 6 imageUrl. The id is a primitive
        // and is always bound; the other fields are boxed or strings and bind NULL when absent.
        statement.bindLong(1, entity.getId());
        if (entity.getUserIdWhoBlock() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserIdWhoBlock());
        }
        if (entity.getUserIdBlocked() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUserIdBlocked());
        }
        if (entity.getFullNameBlocked() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFullNameBlocked());
        }
        if (entity.getUserNameBlocked() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUserNameBlocked());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getImageUrl());
        }
      }
    };
    this.__deleteAdapterOfBlockUserEntity = new EntityDeleteOrUpdateAdapter<BlockUserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `block_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BlockUserEntity entity) {
        // Binds only the id for the single placeholder; an id with no stored row deletes nothing
        // and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final BlockUserEntity blockUserEntity,
      final Continuation<? super Unit> $completion) {
    // The false and true flags ask for a writable connection inside a transaction; the call
    // suspends the caller's coroutine instead of blocking it, and Unit is returned because the
    // interface method yields no value.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBlockUserEntity.insert(_connection, blockUserEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final List<BlockUserEntity> blockedUsersEntity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The whole list is written inside one transaction, so an exception part way through rolls
      // back the rows already inserted. Because of OR REPLACE, two entries with the same nonzero
      // id leave only the later one; an empty list writes nothing.
      __insertAdapterOfBlockUserEntity.insert(_connection, blockedUsersEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final BlockUserEntity blockUserEntity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle runs the prepared DELETE for this one entity inside the write transaction.
      __deleteAdapterOfBlockUserEntity.handle(_connection, blockUserEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public LiveData<List<BlockUserEntity>> getBlockedUsers(final int userIdWhoBlock) {
    final String _sql = "SELECT * from block_table WHERE userIdWhoBlock = ?";
    // The tracker watches block_table and re-runs the lambda below after that table is written,
    // giving observers a fresh list; the false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"block_table"}, false,
        (_connection) -> {
          // A new statement is prepared on each run and closed in finally, so an exception while
          // reading rows still releases it.
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, userIdWhoBlock);
            // Column positions are looked up by name instead of assumed, because SELECT * returns
            // columns in the table's own order; a missing column throws rather than reading the
            // wrong value.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUserIdWhoBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userIdWhoBlock");
            final int _columnIndexOfUserIdBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userIdBlocked");
            final int _columnIndexOfFullNameBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullNameBlocked");
            final int _columnIndexOfUserNameBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userNameBlocked");
            final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            final List<BlockUserEntity> _result = new ArrayList<BlockUserEntity>();
            while (_stmt.step()) {
              final int _tmpId;
              // Ids are read as 64-bit and narrowed to int, so a stored value above
              // Integer.MAX_VALUE wraps; for example 4294967297 becomes 1.
              _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
              final Integer _tmpUserIdWhoBlock;
              // isNull is checked first because getLong on NULL gives 0; this keeps the boxed
              // Integer null when the column is empty.
              if (_stmt.isNull(_columnIndexOfUserIdWhoBlock)) {
                _tmpUserIdWhoBlock = null;
              } else {
                _tmpUserIdWhoBlock = (int) (_stmt.getLong(_columnIndexOfUserIdWhoBlock));
              }
              final Integer _tmpUserIdBlocked;
              if (_stmt.isNull(_columnIndexOfUserIdBlocked)) {
                _tmpUserIdBlocked = null;
              } else {
                _tmpUserIdBlocked = (int) (_stmt.getLong(_columnIndexOfUserIdBlocked));
              }
              final String _tmpFullNameBlocked;
              if (_stmt.isNull(_columnIndexOfFullNameBlocked)) {
                _tmpFullNameBlocked = null;
              } else {
                _tmpFullNameBlocked = _stmt.getText(_columnIndexOfFullNameBlocked);
              }
              final String _tmpUserNameBlocked;
              if (_stmt.isNull(_columnIndexOfUserNameBlocked)) {
                _tmpUserNameBlocked = null;
              } else {
                _tmpUserNameBlocked = _stmt.getText(_columnIndexOfUserNameBlocked);
              }
              final String _tmpImageUrl;
              if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
              }
              _result.add(new BlockUserEntity(_tmpId,_tmpUserIdWhoBlock,_tmpUserIdBlocked,_tmpFullNameBlocked,_tmpUserNameBlocked,_tmpImageUrl));
            }
            // No matching rows yields an empty list, not null.
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  @Override
  public List<BlockUserEntity> getBlockedUserList(final int userIdWhoBlock) {
    final String _sql = "SELECT * from block_table WHERE userIdWhoBlock = ?";
    // Read-only connection with no transaction; unlike getBlockedUsers this blocks the calling
    // thread and returns one snapshot that does not update later.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userIdWhoBlock);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserIdWhoBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userIdWhoBlock");
        final int _columnIndexOfUserIdBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userIdBlocked");
        final int _columnIndexOfFullNameBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullNameBlocked");
        final int _columnIndexOfUserNameBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userNameBlocked");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final List<BlockUserEntity> _result = new ArrayList<BlockUserEntity>();
        while (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Integer _tmpUserIdWhoBlock;
          if (_stmt.isNull(_columnIndexOfUserIdWhoBlock)) {
            _tmpUserIdWhoBlock = null;
          } else {
            _tmpUserIdWhoBlock = (int) (_stmt.getLong(_columnIndexOfUserIdWhoBlock));
          }
          final Integer _tmpUserIdBlocked;
          if (_stmt.isNull(_columnIndexOfUserIdBlocked)) {
            _tmpUserIdBlocked = null;
          } else {
            _tmpUserIdBlocked = (int) (_stmt.getLong(_columnIndexOfUserIdBlocked));
          }
          final String _tmpFullNameBlocked;
          if (_stmt.isNull(_columnIndexOfFullNameBlocked)) {
            _tmpFullNameBlocked = null;
          } else {
            _tmpFullNameBlocked = _stmt.getText(_columnIndexOfFullNameBlocked);
          }
          final String _tmpUserNameBlocked;
          if (_stmt.isNull(_columnIndexOfUserNameBlocked)) {
            _tmpUserNameBlocked = null;
          } else {
            _tmpUserNameBlocked = _stmt.getText(_columnIndexOfUserNameBlocked);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          _result.add(new BlockUserEntity(_tmpId,_tmpUserIdWhoBlock,_tmpUserIdBlocked,_tmpFullNameBlocked,_tmpUserNameBlocked,_tmpImageUrl));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<BlockUserEntity> getAll() {
    // No WHERE clause, so rows for every userIdWhoBlock are returned and the whole table is loaded
    // into one list.
    final String _sql = "SELECT * from block_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserIdWhoBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userIdWhoBlock");
        final int _columnIndexOfUserIdBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userIdBlocked");
        final int _columnIndexOfFullNameBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullNameBlocked");
        final int _columnIndexOfUserNameBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userNameBlocked");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final List<BlockUserEntity> _result = new ArrayList<BlockUserEntity>();
        while (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Integer _tmpUserIdWhoBlock;
          if (_stmt.isNull(_columnIndexOfUserIdWhoBlock)) {
            _tmpUserIdWhoBlock = null;
          } else {
            _tmpUserIdWhoBlock = (int) (_stmt.getLong(_columnIndexOfUserIdWhoBlock));
          }
          final Integer _tmpUserIdBlocked;
          if (_stmt.isNull(_columnIndexOfUserIdBlocked)) {
            _tmpUserIdBlocked = null;
          } else {
            _tmpUserIdBlocked = (int) (_stmt.getLong(_columnIndexOfUserIdBlocked));
          }
          final String _tmpFullNameBlocked;
          if (_stmt.isNull(_columnIndexOfFullNameBlocked)) {
            _tmpFullNameBlocked = null;
          } else {
            _tmpFullNameBlocked = _stmt.getText(_columnIndexOfFullNameBlocked);
          }
          final String _tmpUserNameBlocked;
          if (_stmt.isNull(_columnIndexOfUserNameBlocked)) {
            _tmpUserNameBlocked = null;
          } else {
            _tmpUserNameBlocked = _stmt.getText(_columnIndexOfUserNameBlocked);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          _result.add(new BlockUserEntity(_tmpId,_tmpUserIdWhoBlock,_tmpUserIdBlocked,_tmpFullNameBlocked,_tmpUserNameBlocked,_tmpImageUrl));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean isBlocked(final int userIdWhoBlock, final int userIdBlocked) {
    final String _sql = "SELECT * from block_table WHERE userIdWhoBlock = ? AND userIdBlocked = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userIdWhoBlock);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userIdBlocked);
        final boolean _result;
        // Only the first matching row is examined. Under SELECT *, index 0 is the table's first
        // declared column, and the answer is true only when that value is nonzero; no matching row
        // gives false.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0)) != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports that no type converters are needed, since every column maps directly to an integer,
  // text or NULL.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
