/*
 * Stores home sections in Room and replaces the whole set at once.
 */
package com.galtania.fdcore.business.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galtania.data.fdbr.local.entity.home.HomeSectionEntity

@Dao
interface HomeSectionDao {

    /**
     * Delete and insert commit together in one transaction, so the table ends up holding exactly
     * the given list.
     */
    @Transaction
    fun resetAndInsert(homeSections: List<HomeSectionEntity>){
        resetHomeSection()
        insert(homeSections)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(homeSections: List<HomeSectionEntity>)

    @Query("DELETE FROM homesection")
    fun resetHomeSection()

    @Query("SELECT * FROM homesection")
    fun getHomeSections(): List<HomeSectionEntity>
}
