package com.galtania.data.fdbr.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtania.domain.fdbr.model.variant.Product;
import com.galtania.fdcore.application.base.FdTypeConverter;

import java.util.Collections;
import java.util.List;

import javax.annotation.processing.Generated;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase db;

  private final FdTypeConverter __fdTypeConverter = new FdTypeConverter();

  private final EntityInsertAdapter<Product> insertAdapterOfProduct;

  public ProductDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapterOfProduct = new EntityInsertAdapter<Product>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `product_table` (`id`,`categoryId`,`brandId`,`name`,`description`,`image`,`currency`,`price`,`brandName`,`totalReview`,`rating`,`recommendedPercentage`,`packaging`,`shadeName`,`reviewed`,`wished`,`inMarket`,`reviewId`,`productSlug`,`matches`,`resource`,`alreadyReviewed`,`slug`,`brandSlug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, Product entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCategoryId());
        }
        if (entity.getBrandId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getBrandId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getImage());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCurrency());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getPrice().floatValue());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBrandName());
        }
        if (entity.getTotalReview() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getTotalReview());
        }
        if (entity.getRating() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getRating());
        }
        if (entity.getRecommendedPercentage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getRecommendedPercentage());
        }
        if (entity.getPackaging() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getPackaging());
        }
        if (entity.getShadeName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getShadeName());
        }
        final Integer _tmp;
        if (entity.getReviewed() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getReviewed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getWished() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getWished() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getInMarket() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getInMarket() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        if (entity.getReviewId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getReviewId());
        }
        if (entity.getProductSlug() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getProductSlug());
        }
        if (entity.getMatches() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getMatches());
        }
        final String _tmp_3 = __fdTypeConverter.enumFeedSourceToString(entity.getResource());
        if (_tmp_3 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_3);
        }
        final int _tmp_4 = entity.getAlreadyReviewed() ? 1 : 0;
        statement.bindLong(22, _tmp_4);
        if (entity.getSlug() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getSlug());
        }
        if (entity.getBrandSlug() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getBrandSlug());
        }
      }
    };
  }

  @Override
  public void insert(final List<Product> products) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      this.insertAdapterOfProduct.insert(_connection, products);
      return null;
    });
  }

  @Override
  public Object insert(final Product product, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(db, false, true, (_connection) -> {
      insertAdapterOfProduct.insert(_connection, product);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object resetProductFeed(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM product_table WHERE resource = 'feed'";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
