/*
 * Caches brand rows by brandType. searchBrand and getBrandList stream lists sorted by name as
 * Flows, and insertOrUpdate adds only slugs not yet stored for the given type.
 */
package com.galtania.data.fdbr.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galtania.domain.fdbr.model.brand.BrandV2Entity
import kotlinx.coroutines.flow.Flow

@Dao
interface BrandDao {
    /**
     * An empty name gives the pattern '%%' and lists every named brand of the type. In SQLite a
     * null name makes the whole pattern null, so no row matches.
     */
    @Query("SELECT * FROM brands WHERE name LIKE '%' || :name || '%' AND brandType=:type ORDER BY name ASC")
    fun searchBrand(type: String, name: String?): Flow<List<BrandV2Entity>>

    @Query("SELECT * FROM brands WHERE slug = :slug AND brandType =:type")
    suspend fun getBrand(slug: String, type: String?): BrandV2Entity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(brand: BrandV2Entity)

    @Query("DELETE FROM brands WHERE brandType=:type")
    fun deleteAll(type: String)

    @Query("SELECT * FROM brands WHERE brandType =:type ORDER BY name ASC")
    fun getBrandList(type: String): Flow<List<BrandV2Entity>>

    /**
     * Lookups and inserts run in one transaction. A brand whose slug is already stored under the
     * type argument is left as it is, not overwritten.
     */
    @Transaction
    suspend fun insertOrUpdate(brands: List<BrandV2Entity>, type: String) {
        brands.forEach {
            val find = this.getBrand(
                slug = it.slug,
                type = type,
            )
            if (find == null) {
                this.insert(it)
            }
        }
    }
}
