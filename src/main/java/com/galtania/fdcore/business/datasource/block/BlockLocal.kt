/*
 * Declares suspend lookups of one user's block list and whether one user blocked another.
 */
package com.galtania.fdcore.business.datasource.block

import com.galtania.data.fdauth.local.entity.BlockUserEntity

interface BlockLocal {

    public suspend fun getBlockedUsers(userIdWhoBlock:Int): List<BlockUserEntity>
    public suspend fun isUserBlocked(userIdWhoBlock: Int, userIdBlocked: Int): Boolean
}
