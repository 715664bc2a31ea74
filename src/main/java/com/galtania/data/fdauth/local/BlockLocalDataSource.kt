/*
 * Implements BlockLocal by delegating to the Room DAO.
 */
package com.galtania.data.fdauth.local

import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdauth.local.entity.BlockUserEntity

class BlockLocalDataSource(
    private val dao: BlockDao
) : BlockLocal {
    override suspend fun getBlockedUsers(userIdWhoBlock: Int): List<BlockUserEntity> {
        // A null list from the DAO becomes an empty list, so callers never get null.
        return dao.getBlockedUserList(userIdWhoBlock) ?: listOf()
    }
}
