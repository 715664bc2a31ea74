/*
 * Stores the app rating row through Room: insert and update both replace a row that conflicts on
 * its key.
 */
package com.galtania.data.fdbr.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtania.data.fdbr.local.entity.setting.AppRating

@Dao
interface AppRatingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appRating: AppRating)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(appRating: AppRating)

    /**
     * Emits null while no row has this id, and re-emits whenever the app_rating table changes.
     */
    @Query("select * from app_rating WHERE app_rating.id = :id")
    fun getApprating(id: Int): LiveData<AppRating?>
}
