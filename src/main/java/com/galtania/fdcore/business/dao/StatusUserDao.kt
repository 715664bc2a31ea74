/*
 * Keeps per-user verification flags in status_user. A row is written whole by insert, which
 * replaces any row with the same key. Each update method sets one flag for a userId and changes
 * nothing when that user has no row yet, so insert has to come first.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.fdcore.application.entity.beauty.StatusUserEntity

@Dao
interface StatusUserDao {
    /**
     * Emits null while no row exists for this userId and re-emits after any write to the table.
     */
    @Query("SELECT * FROM status_user WHERE userId = :userId")
    fun getStatusUser(userId: Int): LiveData<StatusUserEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(statusUser: StatusUserEntity)

    @Query("UPDATE status_user SET email_verified = :isVerified WHERE userId = :userId")
    suspend fun updateStatusEmail(userId: Int, isVerified:Boolean)

    @Query("UPDATE status_user SET phone_verified = :isVerified WHERE userId = :userId")
    suspend fun updateStatusPhone(userId: Int, isVerified:Boolean)

    @Query("UPDATE status_user SET personal_info_verified = :isVerified WHERE userId = :userId")
    suspend fun updateStatusPersonalInfo(userId: Int, isVerified:Boolean)

    @Query("UPDATE status_user SET beauty_profile_verified = :isVerified WHERE userId = :userId")
    suspend fun updateStatusBeautyProfile(userId: Int, isVerified:Boolean)

    @Query("UPDATE status_user SET beauty_concern_verified = :isVerified WHERE userId = :userId")
    suspend fun updateStatusBeautyConcern(userId: Int, isVerified:Boolean)

}
