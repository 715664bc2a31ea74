/*
 * Writes products to the ListProduct table, replacing rows with a matching primary key, and can
 * clear that table; the list insert is not suspend, so it must run off the main thread.
 */
package com.galtania.fdcore.business.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.fdcore.application.entity.Product

@Dao
interface ProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: Product)

    @Query("DELETE FROM ListProduct")
    suspend fun resetProductFeed()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(products: List<Product>)
}
