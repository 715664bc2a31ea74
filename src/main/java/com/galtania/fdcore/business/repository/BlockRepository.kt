/*
 * Stores and removes block records through an optional local DAO and exposes one user's blocked
 * list mapped to app models; with no DAO, every call does nothing.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.map

import com.galtania.data.fdauth.local.entity.BlockUserEntity
import com.galtania.fdcore.application.model.BlockUser
import com.galtania.data.fdauth.local.dao.BlockDao

class BlockRepository(private val blockDao: BlockDao?=null) {

    suspend fun unblockUser(block: BlockUser) {
        blockDao?.delete(block.mapToBlockUserEntity())
    }

    suspend fun blockUser(
        userIdWhoBlock: Int,
        userIdBlocked: Int,
        fullNameBlocked: String?,
        userNameBlocked: String?,
        imageUrl: String?
    ) {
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
     * Returns null when there is no DAO; otherwise it maps the observed list element by element,
     * keeping a null list or a null entry as null.
     */
    fun getBlockedUsers(userIdWhoBlock: Int) = blockDao?.getBlockedUsers(userIdWhoBlock)
        ?.map { list -> list?.map { it?.mapToBlockUser() } }
}
