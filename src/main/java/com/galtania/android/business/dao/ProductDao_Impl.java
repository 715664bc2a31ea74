/*
 * Stores products in SQLite through Room, deletes feed-sourced products, and reads products joined
 * with a user's review as observable LiveData. Writes go through a reusable insert adapter that
 * maps each Product field to a positional SQL parameter, converting booleans to 0/1 and the
 * resource enum to text. The read builds a parameterised IN query, then loads matching reviews in
 * a second query keyed by product id and pairs each product with its review. The suspending
 * methods run inside a Room transaction through CoroutinesRoom. All paths share one database
 * handle and one AmTypeConverter, so enum and date conversions are the same on write and read.
 */
package com.galtania.android.business.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtania.android.application.base.AmTypeConverter;
import com.galtania.android.application.entity.Product;
import com.galtania.android.application.entity.Review;
import com.galtania.android.application.entity.relation.ProductReview;
import com.galtania.android.application.model.FeedSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  /**
   * Database handle used by every method to open transactions, run queries and reach the
   * invalidation tracker that drives the LiveData result.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods, so each insert reuses the
   * same statement text and bind logic.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * Shared delete statement for resetProductFeed; it must be acquired before use and released
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetProductFeed;

  /**
   * One converter instance serves inserts and reads alike, so resource text written by
   * enumFeedSourceToString is read back by stringToEnumFeedSource.
   */
  private final AmTypeConverter __amTypeConverter = new AmTypeConverter();

  /**
   * The adapters are created here so their SQL is fixed for the DAO's lifetime; a column added to
   * product_table needs a matching change to the insert text, the bind order and the read code
   * below.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that hits a constraint conflict, such as an existing key, is
        // overwritten rather than rejected. The twenty placeholders match the twenty listed
        // columns by position.
        return "INSERT OR REPLACE INTO `product_table` (`id`,`categoryId`,`brandId`,`name`,`description`,`image`,`currency`,`price`,`brandName`,`totalReview`,`rating`,`recommendedPercentage`,`packaging`,`shadeName`,`reviewed`,`wished`,`inMarket`,`matches`,`resource`,`alreadyReviewed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Bind indexes are 1-based and follow the column list above, so index 1 is id, 8 is price
        // and 20 is alreadyReviewed; reordering either side silently stores values in the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        // Each nullable field is written as SQL NULL when absent instead of a default, so a
        // missing category stays distinguishable from category 0.
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBrandId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrency());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          // Price is written as a double; on read it comes back through getFloat, so a value such
          // as 19.99 is narrowed to float precision in the loaded Product.
          stmt.bindDouble(8, value.getPrice());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandName());
        }
        if (value.getTotalReview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTotalReview());
        }
        if (value.getRating() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getRating());
        }
        if (value.getRecommendedPercentage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRecommendedPercentage());
        }
        if (value.getPackaging() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getPackaging());
        }
        if (value.getShadeName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShadeName());
        }
        // Nullable booleans keep three states: true becomes 1, false becomes 0 and null stays
        // NULL, which the read path turns back into null rather than false.
        final Integer _tmp;
        if (value.getReviewed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReviewed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        final Integer _tmp_1;
        if (value.getWished() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getWished() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getInMarket() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getInMarket() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        if (value.getMatches() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMatches());
        }
        // The resource enum is stored as the converter's text; when the converter returns null the
        // column is left NULL.
        final String _tmp_3 = __amTypeConverter.enumFeedSourceToString(value.getResource());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        // alreadyReviewed is a primitive boolean, so it is never NULL in the table: true binds 1
        // and false binds 0.
        final int _tmp_4 = value.getAlreadyReviewed() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
      }
    };
    this.__preparedStmtOfResetProductFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the literal text 'feed', so only rows whose stored resource string is exactly
        // that are removed; rows with a NULL or other resource are kept.
        final String _query = "DELETE FROM product_table WHERE resource = 'feed'";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Product> products) {
    // Blocks this blocking insert from running inside a suspending Room transaction, where it
    // could wait on a connection that transaction already holds.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction makes the batch all-or-nothing: if any row fails
    // to insert, endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Product product, Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context; the returned
    // object is the coroutine's suspended result, finishing with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProduct.insert(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object resetProductFeed(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the finally
        // block, so it returns to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetProductFeed.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement is not handed to another caller while
          // this transaction is still open.
          __preparedStmtOfResetProductFeed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<ProductReview>> getProductReview(List<String> ids, int userId) {
    // The SQL is built at call time because the number of IN placeholders depends on the size of
    // ids.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("product_table.*");
    _stringBuilder.append(" FROM product_table");
    // The user id filter sits in the ON clause rather than in WHERE, so products without a review
    // from that user are still returned by the LEFT JOIN.
    _stringBuilder.append(" LEFT JOIN review_table ON review_table.productId = product_table.id AND review_table.userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE product_table.id IN (");
    final int _inputSize = ids.size();
    // For ids ["a","b"] this produces "IN (?,?)"; with an empty list the clause is "IN ()", which
    // matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for userId plus one per id: for two ids, argCount is 3, with userId at index 1 and
    // the ids at 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    for (String _item : ids) {
      // A null entry is bound as SQL NULL, and in an IN list NULL matches no row, so it adds no
      // product.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The callable reruns whenever review_table or product_table changes, so the same bound
    // _statement is executed each time the LiveData refreshes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"review_table","product_table"}, false, new Callable<List<ProductReview>>() {
      @Override
      public List<ProductReview> call() throws Exception {
        // The cursor is walked twice below, first to collect ids and then to build results; the
        // true flag lets DBUtil return a copied cursor that can be rewound.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfTotalReview = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReview");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRecommendedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedPercentage");
          final int _cursorIndexOfPackaging = CursorUtil.getColumnIndexOrThrow(_cursor, "packaging");
          final int _cursorIndexOfShadeName = CursorUtil.getColumnIndexOrThrow(_cursor, "shadeName");
          final int _cursorIndexOfReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewed");
          final int _cursorIndexOfWished = CursorUtil.getColumnIndexOrThrow(_cursor, "wished");
          final int _cursorIndexOfInMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "inMarket");
          final int _cursorIndexOfMatches = CursorUtil.getColumnIndexOrThrow(_cursor, "matches");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfAlreadyReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyReviewed");
          // Keys are product ids with null placeholders; the relation fetch later replaces each
          // placeholder with the review found. Repeated ids from joined rows collapse into one
          // key.
          final LongSparseArray<Review> _collectionReview = new LongSparseArray<Review>();
          while(_cursor.moveToNext()) {
            _collectionReview.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
          _cursor.moveToPosition(-1);
          // Must run before the result loop because that loop reads reviews from
          // _collectionReview; skipping it would leave every review null.
          __fetchRelationshipreviewTableAscomFdbrAndroidApplicationEntityReview(_collectionReview);
          final List<ProductReview> _result = new ArrayList<ProductReview>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item_1;
            // The product is null only when every product column is NULL; a row with any non-NULL
            // product column is built into a Product.
            final boolean _isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfTotalReview) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfRecommendedPercentage) && _cursor.isNull(_cursorIndexOfPackaging) && _cursor.isNull(_cursorIndexOfShadeName) && _cursor.isNull(_cursorIndexOfReviewed) && _cursor.isNull(_cursorIndexOfWished) && _cursor.isNull(_cursorIndexOfInMarket) && _cursor.isNull(_cursorIndexOfMatches) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfAlreadyReviewed);
            if (_isNull) {
              _item_1 = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              final Integer _tmpBrandId;
              if (_cursor.isNull(_cursorIndexOfBrandId)) {
                _tmpBrandId = null;
              } else {
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpImage;
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final Float _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                // Price is read as a float even though it was written as a double.
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              }
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              final Integer _tmpTotalReview;
              if (_cursor.isNull(_cursorIndexOfTotalReview)) {
                _tmpTotalReview = null;
              } else {
                _tmpTotalReview = _cursor.getInt(_cursorIndexOfTotalReview);
              }
              final Double _tmpRating;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmpRating = null;
              } else {
                _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              }
              final Integer _tmpRecommendedPercentage;
              if (_cursor.isNull(_cursorIndexOfRecommendedPercentage)) {
                _tmpRecommendedPercentage = null;
              } else {
                _tmpRecommendedPercentage = _cursor.getInt(_cursorIndexOfRecommendedPercentage);
              }
              final Double _tmpPackaging;
              if (_cursor.isNull(_cursorIndexOfPackaging)) {
                _tmpPackaging = null;
              } else {
                _tmpPackaging = _cursor.getDouble(_cursorIndexOfPackaging);
              }
              final String _tmpShadeName;
              _tmpShadeName = _cursor.getString(_cursorIndexOfShadeName);
              final Boolean _tmpReviewed;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfReviewed)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfReviewed);
              }
              if (_tmp == null) {
                _tmpReviewed = null;
              } else {
                // Any non-zero stored value counts as true, so 1 and 2 both map to true and 0 maps
                // to false.
                _tmpReviewed = _tmp != 0;
              }
              final Boolean _tmpWished;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfWished)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfWished);
              }
              if (_tmp_1 == null) {
                _tmpWished = null;
              } else {
                _tmpWished = _tmp_1 != 0;
              }
              final Boolean _tmpInMarket;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfInMarket)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfInMarket);
              }
              if (_tmp_2 == null) {
                _tmpInMarket = null;
              } else {
                _tmpInMarket = _tmp_2 != 0;
              }
              final String _tmpMatches;
              _tmpMatches = _cursor.getString(_cursorIndexOfMatches);
              final Enum<FeedSource> _tmpResource;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfResource);
              // The stored text goes back through the same converter used on insert to rebuild the
              // resource enum.
              _tmpResource = __amTypeConverter.stringToEnumFeedSource(_tmp_3);
              final boolean _tmpAlreadyReviewed;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfAlreadyReviewed);
              _tmpAlreadyReviewed = _tmp_4 != 0;
              _item_1 = new Product(_tmpId,_tmpCategoryId,_tmpBrandId,_tmpName,_tmpDescription,_tmpImage,_tmpCurrency,_tmpPrice,_tmpBrandName,_tmpTotalReview,_tmpRating,_tmpRecommendedPercentage,_tmpPackaging,_tmpShadeName,_tmpReviewed,_tmpWished,_tmpInMarket,_tmpMatches,_tmpResource,_tmpAlreadyReviewed);
            }
            // Looked up by product id, so a product with no fetched review gets null here while
            // still appearing in the result.
            final Review _tmpReviewClassCast = _collectionReview.get(_cursor.getLong(_cursorIndexOfId));
            _result.add(new ProductReview(_item_1,_tmpReviewClassCast));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is only returned once this callable is finalized, because every
        // LiveData refresh reuses the same bound statement.
        _statement.release();
      }
    });
  }

  private void __fetchRelationshipreviewTableAscomFdbrAndroidApplicationEntityReview(
      final LongSparseArray<Review> _map) {
    // Nothing to look up, so no query is issued and the map stays empty.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied into batches of at most MAX_BIND_PARAMETER_CNT, which Room sets to 999;
      // for 2,100 product ids the recursive calls handle 999, 999 and then 102 keys.
      LongSparseArray<Review> _tmpInnerMap = new LongSparseArray<Review>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once, merged back into _map and replaced with a new empty
        // batch so keys from one batch never mix with the next.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipreviewTableAscomFdbrAndroidApplicationEntityReview(_tmpInnerMap);
          // putAll copies the fetched reviews over the null placeholders in the caller's map,
          // which is what the caller later reads.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Review>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query is run.
      if(_tmpIndex > 0) {
        __fetchRelationshipreviewTableAscomFdbrAndroidApplicationEntityReview(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`productId`,`userId`,`text`,`rating`,`packaging`,`totalLike`,`liked`,`totalComment`,`productPhoto`,`created`,`isRecommended`,`durationOfUse`,`isVerifiedReview`,`isFirstTimeUse`,`orderPlace`,`resource` FROM `review_table` WHERE `productId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the product ids are bound, one per key, so the argument count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is read in a single pass, so no copy is requested here, unlike the outer query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "productId");
      // getColumnIndex returns -1 instead of throwing; without a productId column no row can be
      // matched to a key, so every review stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfPackaging = CursorUtil.getColumnIndex(_cursor, "packaging");
      final int _cursorIndexOfTotalLike = CursorUtil.getColumnIndex(_cursor, "totalLike");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndex(_cursor, "liked");
      final int _cursorIndexOfTotalComment = CursorUtil.getColumnIndex(_cursor, "totalComment");
      final int _cursorIndexOfProductPhoto = CursorUtil.getColumnIndex(_cursor, "productPhoto");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
      final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndex(_cursor, "isRecommended");
      final int _cursorIndexOfDurationOfUse = CursorUtil.getColumnIndex(_cursor, "durationOfUse");
      final int _cursorIndexOfIsVerifiedReview = CursorUtil.getColumnIndex(_cursor, "isVerifiedReview");
      final int _cursorIndexOfIsFirstTimeUse = CursorUtil.getColumnIndex(_cursor, "isFirstTimeUse");
      final int _cursorIndexOfOrderPlace = CursorUtil.getColumnIndex(_cursor, "orderPlace");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndex(_cursor, "resource");
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Guards against rows whose productId is not among the requested keys, so only requested
        // products receive a review.
        if (_map.containsKey(_tmpKey)) {
          final Review _item_1;
          final int _tmpId;
          // Each missing column falls back to a default: 0 for int fields, null for nullable
          // objects and false for the verified flag.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpProductId;
          if (_cursorIndexOfProductId == -1) {
            _tmpProductId = 0;
          } else {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          }
          final int _tmpUserId;
          if (_cursorIndexOfUserId == -1) {
            _tmpUserId = 0;
          } else {
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          }
          final String _tmpText;
          if (_cursorIndexOfText == -1) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final Double _tmpRating;
          if (_cursorIndexOfRating == -1 || _cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
          }
          final String _tmpPackaging;
          if (_cursorIndexOfPackaging == -1) {
            _tmpPackaging = null;
          } else {
            _tmpPackaging = _cursor.getString(_cursorIndexOfPackaging);
          }
          final Integer _tmpTotalLike;
          if (_cursorIndexOfTotalLike == -1 || _cursor.isNull(_cursorIndexOfTotalLike)) {
            _tmpTotalLike = null;
          } else {
            _tmpTotalLike = _cursor.getInt(_cursorIndexOfTotalLike);
          }
          final Boolean _tmpLiked;
          final Integer _tmp;
          if (_cursorIndexOfLiked == -1) {
            _tmp = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLiked);
            }
          }
          if (_tmp == null) {
            _tmpLiked = null;
          } else {
            _tmpLiked = _tmp != 0;
          }
          final Integer _tmpTotalComment;
          if (_cursorIndexOfTotalComment == -1 || _cursor.isNull(_cursorIndexOfTotalComment)) {
            _tmpTotalComment = null;
          } else {
            _tmpTotalComment = _cursor.getInt(_cursorIndexOfTotalComment);
          }
          final String _tmpProductPhoto;
          if (_cursorIndexOfProductPhoto == -1) {
            _tmpProductPhoto = null;
          } else {
            _tmpProductPhoto = _cursor.getString(_cursorIndexOfProductPhoto);
          }
          final Date _tmpCreated;
          if (_cursorIndexOfCreated == -1) {
            _tmpCreated = null;
          } else {
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // The created timestamp is passed through the converter as a nullable Long, so a NULL
            // column is handed to it as null.
            _tmpCreated = __amTypeConverter.fromTimestamp(_tmp_1);
          }
          final String _tmpIsRecommended;
          if (_cursorIndexOfIsRecommended == -1) {
            _tmpIsRecommended = null;
          } else {
            _tmpIsRecommended = _cursor.getString(_cursorIndexOfIsRecommended);
          }
          final String _tmpDurationOfUse;
          if (_cursorIndexOfDurationOfUse == -1) {
            _tmpDurationOfUse = null;
          } else {
            _tmpDurationOfUse = _cursor.getString(_cursorIndexOfDurationOfUse);
          }
          final boolean _tmpIsVerifiedReview;
          // A missing column gives false; otherwise any non-zero stored value gives true.
          if (_cursorIndexOfIsVerifiedReview == -1) {
            _tmpIsVerifiedReview = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerifiedReview);
            _tmpIsVerifiedReview = _tmp_2 != 0;
          }
          final String _tmpIsFirstTimeUse;
          if (_cursorIndexOfIsFirstTimeUse == -1) {
            _tmpIsFirstTimeUse = null;
          } else {
            _tmpIsFirstTimeUse = _cursor.getString(_cursorIndexOfIsFirstTimeUse);
          }
          final String _tmpOrderPlace;
          if (_cursorIndexOfOrderPlace == -1) {
            _tmpOrderPlace = null;
          } else {
            _tmpOrderPlace = _cursor.getString(_cursorIndexOfOrderPlace);
          }
          final Enum<FeedSource> _tmpResource;
          if (_cursorIndexOfResource == -1) {
            _tmpResource = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfResource);
            _tmpResource = __amTypeConverter.stringToEnumFeedSource(_tmp_3);
          }
          _item_1 = new Review(_tmpId,_tmpProductId,_tmpUserId,_tmpText,_tmpRating,_tmpPackaging,_tmpTotalLike,_tmpLiked,_tmpTotalComment,_tmpProductPhoto,_tmpCreated,_tmpIsRecommended,_tmpDurationOfUse,_tmpIsVerifiedReview,_tmpIsFirstTimeUse,_tmpOrderPlace,_tmpResource);
          // put replaces any value already under this key, so when several rows share a productId
          // the map keeps the one read last.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even when an early return or an exception
      // leaves the loop.
      _cursor.close();
    }
  }
}
