/*
 * Tracks, for each user, which profile sections are complete in the completeprofile table. insert
 * writes or replaces the whole row. Each update method sets one flag and changes nothing when that
 * user has no row, so insert must run first. getCompleteProfileStep lets observers see every flag
 * change.
 */
package com.galtania.data.fdprofile.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.data.fdprofile.local.entity.beauty.CompleteProfileEntity

@Dao
interface CompleteProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(completeProfile: CompleteProfileEntity)

    /**
     * Room posts null while no row matches (the row is kept once the complete profile is fetched).
     */
    @Query("SELECT * FROM completeprofile where user_id is :userId")
    fun getCompleteProfileStep(userId : Int) : LiveData<CompleteProfileEntity?>

    /**
     * "is" compares like "=" but also matches when both sides are null, so with an Int argument it
     * acts as plain equality.
     */
    @Query("UPDATE completeprofile set personalInfo = :isComplete where user_id is :userId ")
    suspend fun updateCompletePersonalInfo(userId: Int, isComplete: Boolean)

    @Query("UPDATE completeprofile set skinProfile = :isComplete where user_id is :userId ")
    suspend fun updateCompleteSkinProfile(userId: Int, isComplete: Boolean)

    @Query("UPDATE completeprofile set hairProfile = :isComplete where user_id is :userId ")
    suspend fun updateCompleteHairProfile(userId: Int, isComplete: Boolean)

    @Query("UPDATE completeprofile set beautyId = :isComplete where user_id is :userId ")
    suspend fun updateCompleteBeautyId(userId: Int, isComplete: Boolean)

    @Query("UPDATE completeprofile set beautyConcern = :isComplete where user_id is :userId ")
    suspend fun updateCompleteBeautyConcern(userId: Int, isComplete: Boolean)
}
