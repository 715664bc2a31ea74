/*
 * Holds one verification-status row per user id and exposes it as LiveData. insert writes or
 * replaces the whole row, while each update method sets a single verification column for one user.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.android.application.entity.beauty.StatusUserEntity

@Dao
interface StatusUserDao {

    @Query("SELECT * FROM status_user WHERE user_id = :userId ")
    fun getStatusUser(userId: Int) : LiveData<StatusUserEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(statusUser: StatusUserEntity)

    /**
     * An UPDATE for a user with no status row changes nothing, so insert must have run for that
     * user before any of these flags can be stored.
     */
    @Query("UPDATE status_user SET verified_personal_info = :isVerified WHERE user_id = :userId")
    suspend fun updateStatusPersonalInfo(userId: Int, isVerified: Boolean)

    @Query("UPDATE status_user SET verified_beauty_profile = :isVerified WHERE user_id = :userId")
    suspend fun updateStatusBeautyProfile(userId: Int, isVerified: Boolean)

    @Query("UPDATE status_user SET verified_beauty_concern = :isVerified WHERE user_id = :userId")
    suspend fun updateStatusBeautyConcern(userId: Int, isVerified: Boolean)

    @Query("UPDATE status_user SET verified_phone = :isVerified WHERE user_id = :userId")
    suspend fun updateStatusPhone(userId: Int, isVerified: Boolean)

    @Query("UPDATE status_user SET verified_email = :isVerified WHERE user_id = :userId")
    suspend fun updateStatusEmail(userId: Int, isVerified: Boolean)

}
