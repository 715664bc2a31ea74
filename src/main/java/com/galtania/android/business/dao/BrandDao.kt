/*
 * Room DAO for brands. It offers observable alphabetic, top-N and search reads, a blocking single
 * lookup, plain writes, a bulk insert and a full wipe. insertOrUpdate runs the single lookup and
 * then an insert or update inside one transaction, so a stored sort survives when the incoming
 * brand carries none.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galtania.android.application.entity.Brand

@Dao
interface BrandDao {

    /**
     * This is neither suspend nor LiveData, so it runs on the calling thread. insertOrUpdate calls
     * it inside its transaction.
     */
    @Query("SELECT * FROM `brand` where `id` is :id")
    fun getBrandSingle(id : Int): Brand?

    @Query("SELECT * FROM `brand` order by `name` ASC")
    fun getAllAlphabetic(): LiveData<List<com.galtania.android.application.entity.Brand>>

    /**
     * Returns the limit rows with the smallest ids, and publish is not checked.
     */
    @Query("SELECT * FROM `brand` order by `id` ASC limit :limit")
    fun getTop(limit : Int): LiveData<List<com.galtania.android.application.entity.Brand>>

    /**
     * The caller supplies any wildcards. Both sides are lower-cased, so "%ab%" matches "Abc", and
     * only published brands are returned.
     */
    @Query("SELECT * FROM `brand` where LOWER(`name`) like LOWER(:query) and publish = 1")
    fun searchBrand(query : String): LiveData<List<Brand>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(brand: Brand)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(brand: Brand)

    /**
     * The incoming object is mutated before it is saved, so callers see the resolved sort on it
     * afterwards.
     */
    @Transaction
    suspend fun insertOrUpdate(brand: Brand) {
        val id = brand.id
        val brandDb = getBrandSingle(id)
        if (brandDb != null) {
            val effectSort = brandDb.sort

            // keep the stored sort when the incoming brand carries no sort order
            val sort = if ((effectSort ?: 0) > 0 && brand.sort == 0) {
                brandDb.sort
            } else {
                brand.sort
            }

            // For an existing brand the incoming fields are saved with the resolved sort.
            // Stored 5 with incoming 0 keeps 5; incoming 3 gives 3.
            brand.sort = sort
            update(brand)
        } else {
            insert(brand)
        }
    }

    /**
     * Replaces whole rows, so unlike insertOrUpdate it does not keep a stored sort.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(brand: List<com.galtania.android.application.entity.Brand>)

    @Query("delete from brand")
    suspend fun resetBrand()

}
