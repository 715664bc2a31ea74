/*
 * Keeps home_section rows as one snapshot that resetAndInsert swaps wholesale. No method suspends,
 * so each blocks its calling thread.
 */
package com.galtania.data.fdbr.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galtania.data.fdbr.local.entity.home.HomeSectionEntity

@Dao
interface HomeSectionDao {
    @Query("select * from home_section")
    fun getHomeSections(): List<HomeSectionEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(homeSections: List<HomeSectionEntity>)

    /**
     * Runs in one transaction, so readers never see the emptied table. An empty list leaves the
     * table empty.
     */
    @Transaction
    fun resetAndInsert(homeSections: List<HomeSectionEntity>) {
        resetHomeSection()
        insert(homeSections)
    }

    @Query("Delete from home_section")
    fun resetHomeSection()
}
