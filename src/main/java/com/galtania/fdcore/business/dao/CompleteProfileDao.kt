/*
 * Tracks, per user, which profile completion steps are done, with one Boolean column per step in
 * complete_profile_step. getCompleteProfileStep observes that row as LiveData.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.fdcore.application.entity.beauty.CompleteProfileEntity

@Dao
interface CompleteProfileDao {
    @Query("SELECT * FROM complete_profile_step WHERE userId =:userId LIMIT 1")
    fun getCompleteProfileStep(userId: Int): LiveData<CompleteProfileEntity>

    /**
     * REPLACE swaps in the whole row, so every step flag comes from the given entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(completeProfile: CompleteProfileEntity)

    /**
     * Each update sets only its own flag. If no row exists for userId it changes nothing, so
     * insert must run first for that user.
     */
    @Query("UPDATE complete_profile_step SET isPersonalInfoCompleted = :isComplete WHERE userId = :userId")
    suspend fun updateCompletePersonalInfo(userId: Int, isComplete: Boolean)

    @Query("UPDATE complete_profile_step SET isBeautyConcernCompleted = :isComplete WHERE userId = :userId")
    suspend fun updateCompleteBeautyConcern(userId: Int, isComplete: Boolean)

    @Query("UPDATE complete_profile_step SET isSkinProfileCompleted  = :isComplete WHERE userId = :userId")
    suspend fun updateCompleteSkinProfile(userId: Int, isComplete: Boolean)

    @Query("UPDATE complete_profile_step SET isHairProfileCompleted  = :isComplete WHERE userId = :userId")
    suspend fun updateCompleteHairProfile(userId: Int, isComplete: Boolean)

    @Query("UPDATE complete_profile_step SET isVerifyEmailPhoneCompleted  = :isComplete WHERE userId = :userId")
    suspend fun updateCompleteVerifyEmail(userId: Int, isComplete: Boolean)

    /**
     * The column set here is isBeautyProfileCompleted.
     */
    @Query("UPDATE complete_profile_step SET isBeautyProfileCompleted  = :isComplete WHERE userId = :userId")
    suspend fun updateCompleteBeautyId(userId: Int, isComplete: Boolean)
}
