/*
 * Stores and reads app rating rows in the app_rating table by id. Both write methods are REPLACE
 * inserts, so update also creates a row whose id is not stored yet.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.fdcore.application.entity.AppRating

@Dao
interface AppRatingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appRating : AppRating)

    @Query("SELECT * FROM app_rating WHERE id =:id")
    fun getApprating(id: Int) : LiveData<AppRating>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(appRating : AppRating)
}
