/*
 * Caches brands per type in brands_v2 and reads them back as Flows filtered by type.
 */
package com.galtania.fdcore.business.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galtania.fdcore.application.entity.brand.BrandV2Entity
import kotlinx.coroutines.flow.Flow

@Dao
interface BrandV2Dao {

    @Query("DELETE FROM brands_v2 WHERE type = :type")
    fun deleteAll(type:String)

    @Query("SELECT * FROM brands_v2 WHERE slug = :slug AND type = :type")
    suspend fun getBrand(slug: String, type:String): BrandV2Entity?

    @Insert
    suspend fun insert(brand: BrandV2Entity)

    suspend fun insertOrUpdate(brands: List<BrandV2Entity>, type:String) {
        brands.forEach {
            val brand = getBrand(it.slug, type)
            if (brand == null) {
                insert(it)
            }
        }
    }

    /**
     * name is the LIKE pattern as given, capped at 25 rows.
     */
    @Query("SELECT * FROM brands_v2 WHERE title LIKE :name AND type = :type LIMIT 25")
    fun searchBrand(type: String, name: String): Flow<List<BrandV2Entity>>

    @Query("SELECT * FROM brands_v2 WHERE type = :type ORDER BY orderNum ASC ")
    fun getBrandList(type: String): Flow<List<BrandV2Entity>>
}
