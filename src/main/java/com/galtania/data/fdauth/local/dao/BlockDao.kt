/*
 * Room DAO for the block table, with one row for each pair of blocking and blocked users.
 */
package com.galtania.data.fdauth.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.galtania.data.fdauth.local.DatabaseConstant
import com.galtania.data.fdauth.local.entity.BlockUserEntity

@Dao
interface BlockDao {

    /**
     * Returns the rows of every blocking user, not just one.
     */
    @Query("SELECT * FROM ${DatabaseConstant.BLOCK_TABLE} ")
    fun getAll(): List<BlockUserEntity>

    /**
     * Same filter as the LiveData query below, but read once instead of observed.
     */
    @Query("SELECT * FROM ${DatabaseConstant.BLOCK_TABLE} WHERE user_id_who_block = :userIdWhoBlock ")
    fun getBlockedUserList(userIdWhoBlock: Int): List<BlockUserEntity>?

    @Query("SELECT * FROM ${DatabaseConstant.BLOCK_TABLE} WHERE user_id_who_block = :userIdWhoBlock ")
    fun getBlockedUsers(userIdWhoBlock: Int): LiveData<List<BlockUserEntity>?>

    /**
     * EXISTS yields true as soon as any row matches both ids, so duplicate rows still give one
     * true.
     */
    @Query("SELECT EXISTS(SELECT * FROM ${DatabaseConstant.BLOCK_TABLE} WHERE user_id_who_block = :userIdWhoBlock AND user_id_blocked = :userIdBlocked)")
    fun isBlocked(userIdWhoBlock: Int, userIdBlocked: Int): Boolean

    /**
     * The entity's id of 0 lets Room generate the key, so inserting the same user pair twice
     * stores two rows.
     */
    @Insert
    suspend fun insert(blockUserEntity: BlockUserEntity)

    @Insert
    suspend fun insertAll(blockedUsersEntity: List<BlockUserEntity>)

    /**
     * Room matches the row to delete by its primary key id.
     */
    @Delete
    suspend fun delete(blockUserEntity: BlockUserEntity)
}
