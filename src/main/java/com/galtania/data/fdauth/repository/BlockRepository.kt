/*
 * Stores and reads the users that one user has blocked, through an optional Room DAO. When no DAO
 * is given, blocking and unblocking do nothing and the blocked list comes back null.
 */
package com.galtania.data.fdauth.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdauth.local.entity.BlockUserEntity
import com.galtania.domain.fdprofile.model.user.BlockUser

class BlockRepository(private val blockDao: BlockDao? = null) {

    /**
     * Rebuilds the entity with the existing id so the DAO delete can match the stored row by its
     * primary key.
     */
    suspend fun unblockUser(block: BlockUser) {
        blockDao?.delete(
            BlockUserEntity(
                block.id,
                block.userIdWhoBlock,
                block.userIdBlocked,
                block.fullNameBlocked,
                block.userNameBlocked,
                imageUrl = block.imageUrl
            )
        )
    }

    suspend fun blockUser(
        userIdWhoBlock: Int,
        userIdBlocked: Int,
        fullNameBlocked: String?,
        userNameBlocked: String?,
        imageUrl: String?
    ) {
        // id is omitted here: its default 0 lets Room generate a new row's id.
        blockDao?.insert(
            BlockUserEntity(
                userIdWhoBlock = userIdWhoBlock,
                userIdBlocked = userIdBlocked,
                fullNameBlocked = fullNameBlocked,
                userNameBlocked = userNameBlocked,
                imageUrl = imageUrl
            )
        )
    }

    /**
     * The list is converted lazily inside a LiveData map; a null list or a null row stays null
     * instead of being dropped.
     */
    fun getBlockedUsers(userIdWhoBlock: Int): LiveData<List<BlockUser?>?>? {
        return blockDao?.getBlockedUsers(userIdWhoBlock)?.map { list ->
            list?.map { block ->
                block?.mapToBlockUser()
            }
        }
    }
}
