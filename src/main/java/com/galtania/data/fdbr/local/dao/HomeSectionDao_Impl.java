package com.galtania.data.fdbr.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtania.data.fdbr.local.entity.home.HomeSectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.processing.Generated;

import kotlin.Unit;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeSectionDao_Impl implements HomeSectionDao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<HomeSectionEntity> insertAdapterOfHomeSectionEntity;

  public HomeSectionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapterOfHomeSectionEntity = new EntityInsertAdapter<HomeSectionEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `home_section_table` (`dataType`,`desc`,`title`,`position`,`url`,`styleCard`,`colorBackground`,`imageBackground`,`buttonTitle`,`buttonUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, HomeSectionEntity entity) {
        if (entity.getDataType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDataType());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDesc());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        statement.bindLong(4, entity.getPosition());
        if (entity.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUrl());
        }
        if (entity.getStyleCard() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStyleCard());
        }
        if (entity.getColorBackground() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getColorBackground());
        }
        if (entity.getImageBackground() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getImageBackground());
        }
        if (entity.getButtonTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getButtonTitle());
        }
        if (entity.getButtonUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getButtonUrl());
        }
      }
    };
  }

  @Override
  public void insert(final List<HomeSectionEntity> homeSections) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      this.insertAdapterOfHomeSectionEntity.insert(_connection, homeSections);
      return null;
    });
  }

  @Override
  public void resetAndInsert(final List<HomeSectionEntity> homeSections) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      HomeSectionDao.DefaultImpls.resetAndInsert(HomeSectionDao_Impl.this, homeSections);
      return Unit.INSTANCE;
    });
  }

  @Override
  public List<HomeSectionEntity> getHomeSections() {
    final String _sql = "SELECT * from home_section_table";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataType");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfStyleCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleCard");
        final int _columnIndexOfColorBackground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorBackground");
        final int _columnIndexOfImageBackground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageBackground");
        final int _columnIndexOfButtonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttonTitle");
        final int _columnIndexOfButtonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttonUrl");
        final List<HomeSectionEntity> _result = new ArrayList<HomeSectionEntity>();
        while (_stmt.step()) {
          final String _tmpDataType;
          if (_stmt.isNull(_columnIndexOfDataType)) {
            _tmpDataType = null;
          } else {
            _tmpDataType = _stmt.getText(_columnIndexOfDataType);
          }
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpPosition;
          _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpStyleCard;
          if (_stmt.isNull(_columnIndexOfStyleCard)) {
            _tmpStyleCard = null;
          } else {
            _tmpStyleCard = _stmt.getText(_columnIndexOfStyleCard);
          }
          final String _tmpColorBackground;
          if (_stmt.isNull(_columnIndexOfColorBackground)) {
            _tmpColorBackground = null;
          } else {
            _tmpColorBackground = _stmt.getText(_columnIndexOfColorBackground);
          }
          final String _tmpImageBackground;
          if (_stmt.isNull(_columnIndexOfImageBackground)) {
            _tmpImageBackground = null;
          } else {
            _tmpImageBackground = _stmt.getText(_columnIndexOfImageBackground);
          }
          final String _tmpButtonTitle;
          if (_stmt.isNull(_columnIndexOfButtonTitle)) {
            _tmpButtonTitle = null;
          } else {
            _tmpButtonTitle = _stmt.getText(_columnIndexOfButtonTitle);
          }
          final String _tmpButtonUrl;
          if (_stmt.isNull(_columnIndexOfButtonUrl)) {
            _tmpButtonUrl = null;
          } else {
            _tmpButtonUrl = _stmt.getText(_columnIndexOfButtonUrl);
          }
          _result.add(new HomeSectionEntity(_tmpDataType,_tmpDesc,_tmpTitle,_tmpPosition,_tmpUrl,_tmpStyleCard,_tmpColorBackground,_tmpImageBackground,_tmpButtonTitle,_tmpButtonUrl));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void resetHomeSection() {
    final String _sql = "DELETE FROM home_section_table";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
