/*
 * Stores product rows, replacing on key conflict. resetProductFeed removes only rows whose
 * is_product is 0 and keeps the rest.
 */
package com.galtania.data.fdbr.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.domain.fdbr.model.variant.Product

@Dao
interface ProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(products: List<Product>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: Product)

    @Query("Delete from product where is_product = 0")
    suspend fun resetProductFeed()
}
