/*
 * Room DAO for the app_rating table: it observes one published rating by id and writes ratings,
 * replacing any row with a clashing key.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.galtania.android.application.entity.AppRating

@Dao
interface AppRatingDao {

    /**
     * A missing or unpublished row reaches observers as a null value.
     */
    @Query("SELECT * FROM `app_rating` where `id` is :id and publish = 1 order by `id` ASC")
    fun getApprating(id : Int): LiveData<AppRating>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appRating: AppRating)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(appRating: AppRating)

}
