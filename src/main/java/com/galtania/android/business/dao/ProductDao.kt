/*
 * Stores products in Room and reads them back, joined with one user's reviews, as ProductReview
 * LiveData.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.relation.ProductReview

@Dao
interface ProductDao {

    /**
     * Room expands the id list into the IN clause, so an empty list yields no products. The userId
     * test sits in the join condition, so products that user has not reviewed are still returned.
     */
    @Query("SELECT product.* from product LEFT JOIN review ON review.productId = product.id AND review.userId = :userId WHERE product.id IN (:id)")
    fun getProductReview(id: List<String>, userId: Int): LiveData<List<ProductReview>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(products: List<Product>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: Product)

    @Query("DELETE FROM product")
    suspend fun resetProductFeed()

}
