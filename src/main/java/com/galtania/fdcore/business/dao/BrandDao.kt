/*
 * Clears, fills and searches the cached brands table.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.domain.fdbr.model.brand.Brand

@Dao
interface BrandDao {
    @Query("DELETE FROM brands")
    suspend fun resetBrand()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(brand: List<Brand>)

    /**
     * query is used as the LIKE pattern as given, so the caller adds any % wildcards. At most 25
     * rows come back.
     */
    @Query("SELECT * FROM brands WHERE title LIKE :query LIMIT 25")
    fun searchBrand(query: String): LiveData<List<Brand>>
}
