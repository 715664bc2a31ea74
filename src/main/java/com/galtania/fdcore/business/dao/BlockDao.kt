/*
 * Keeps block relations between users in block_list and answers whether a block is active now. A
 * block counts as active once blockedTime has passed, and while unblockTime is null or still
 * ahead.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.data.fdauth.local.entity.BlockUserEntity

@Dao
interface BlockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(blockUserEntity: BlockUserEntity)

    @Delete
    suspend fun delete(blockUserEntity: BlockUserEntity)

    /**
     * SQLite datetime('now') gives UTC text in 'YYYY-MM-DD HH:MM:SS' form, so stored times are
     * compared as text against it. EXISTS yields 1 or 0, which Room maps to the Boolean.
     */
    @Query("SELECT EXISTS (" +
        "SELECT 1 FROM block_list " +
        "WHERE userIdWhoBlock =:userIdWhoBlock " +
            "AND blockedUserId =:userIdBlocked " +
            "AND blockedTime <= datetime('now') " +
            "AND (unblockTime IS NULL " +
                "OR unblockTime > datetime('now')" +
            ")" +
        ")")
    fun isBlocked(userIdWhoBlock: Int, userIdBlocked: Int): Boolean

    @Query("SELECT * FROM block_list")
    fun getAll(): List<BlockUserEntity>

    /**
     * Uses the same active-block filter, listing everyone blocked by one user. The LiveData
     * re-runs when block_list changes, not when time passes an unblockTime.
     */
    @Query("SELECT * FROM block_list " +
            "WHERE userIdWhoBlock =:userIdWhoBlock " +
            "AND blockedTime <= datetime('now') " +
            "AND (unblockTime IS NULL " +
            "OR unblockTime > datetime('now')" +
            ")")
    fun getBlockedUsers(userIdWhoBlock: Int): LiveData<List<BlockUserEntity>>

    @Query("SELECT * FROM block_list " +
            "WHERE userIdWhoBlock =:userIdWhoBlock " +
            "AND blockedTime <= datetime('now') " +
            "AND (unblockTime IS NULL " +
            "OR unblockTime > datetime('now')" +
            ")")
    fun getBlockedUserList(userIdWhoBlock: Int): List<BlockUserEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(blockedUsersEntity: List<BlockUserEntity>)
}
