/*
 * Implements the block lookups by passing each call straight to the block DAO.
 */
package com.galtania.fdcore.business.datasource.block

import com.galtania.data.fdauth.local.entity.BlockUserEntity
import com.galtania.data.fdauth.local.dao.BlockDao

class BlockLocalDataSource(private val dao: BlockDao): BlockLocal {
    override suspend fun getBlockedUsers(userIdWhoBlock: Int): List<BlockUserEntity> {
        // A null list from the DAO becomes an empty list, so callers never get null.
        return dao.getBlockedUserList(userIdWhoBlock) ?: listOf()
    }

    override suspend fun isUserBlocked(userIdWhoBlock: Int, userIdBlocked: Int): Boolean {
        return dao.isBlocked(userIdWhoBlock, userIdBlocked)
    }
}
