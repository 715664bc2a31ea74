/*
 * Room access for the studio brand table: single or bulk inserts that replace on conflict,
 * updates, name-sorted reads as LiveData or a plain list, a search on name or rawName, and a full
 * wipe. insertOrUpdate runs as one transaction and chooses, for each brand, between update and
 * insert by looking up its id first.
 */
package com.galtania.fdcore.femaledailystudio.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.fdcore.femaledailystudio.database.Table
import com.galtania.fdcore.femaledailystudio.entity.BrandFDSEntity

@Dao
interface BrandFDSDao{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(brand : BrandFDSEntity)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(brand : List<BrandFDSEntity>)

    @Transaction
    suspend fun insertOrUpdate(brands: List<BrandFDSEntity>){
        brands.forEach {  br ->
            val exist = getBrandSingle(br.id)
            // A stored row with the same id is updated, otherwise the brand is inserted; for ids 3
            // and 9 with only 3 stored, this gives one update and one insert.
            exist?.let {
                update(br)
            } ?: insert(br)
        }
    }

    @Update
    suspend fun update(brand : BrandFDSEntity)

    @Query("SELECT * FROM ${Table.brandFDS} ORDER BY name ASC")
    fun getAllAlphabetic() : LiveData<List<BrandFDSEntity>>
    /**
     * Returns a plain list rather than LiveData, so it blocks and belongs off the main thread.
     */
    @Query("SELECT * FROM ${Table.brandFDS} ORDER BY name ASC")
    fun getAllAlphabeticList() : List<BrandFDSEntity>

    @Query("SELECT * FROM ${Table.brandFDS} WHERE id = :id LIMIT 1")
    fun getBrandSingle(id: Int) : BrandFDSEntity?

    @Query("SELECT * FROM ${Table.brandFDS} WHERE name LIKE :query OR rawName LIKE :query ORDER BY name ASC")
    fun searchBrand(query : String) : LiveData<List<BrandFDSEntity>>

    @Query("DELETE FROM ${Table.brandFDS}")
    suspend fun resetBrand()

}
