/*
 * Room access to the brand table: single and batch inserts replace rows with the same id,
 * insertOrUpdate upserts a list through getBrandSingle, update and insert, and reads return brands
 * sorted by rawName or filtered by text. The LiveData queries notify observers when the table
 * changes, while getAllAlphabeticList and getBrandSingle return a snapshot directly.
 */
package com.galtania.data.fds.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtania.data.fds.local.entity.BrandFDSEntity

@Dao
interface BrandFDSDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(brand: BrandFDSEntity)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(brand: List<BrandFDSEntity>)
    @Update
    suspend fun update(brand: BrandFDSEntity)
    @Query("SELECT * FROM brand WHERE id = :id LIMIT 1")
    fun getBrandSingle(id: Int): BrandFDSEntity?

    suspend fun insertOrUpdate(brands: List<BrandFDSEntity>) {
        // Each brand is looked up by id first, so a list with ids 1 and 2 where only 1 is stored
        // updates row 1 and inserts row 2.
        brands.forEach {
            val countItem = getBrandSingle(it.id)
            if (countItem != null) {
                update(it)
            } else {
                insert(it)
            }
        }
    }

    @Query("SELECT * FROM brand ORDER BY rawName ASC")
    fun getAllAlphabetic(): LiveData<List<BrandFDSEntity>>
    @Query("SELECT * FROM brand ORDER BY rawName ASC")
    fun getAllAlphabeticList(): List<BrandFDSEntity>
    /**
     * Matches the query anywhere inside rawName or description.
     */
    @Query("SELECT * FROM brand WHERE rawName LIKE '%' || :query || '%' OR description LIKE '%' || :query || '%'")
    fun searchBrand(query: String): LiveData<List<BrandFDSEntity>>

    /**
     * Deletes every brand row.
     */
    @Query("DELETE FROM brand")
    suspend fun resetBrand()
}
