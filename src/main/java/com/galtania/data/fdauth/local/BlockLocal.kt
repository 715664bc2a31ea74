/*
 * Local source contract for the list of users blocked by a given user.
 */
package com.galtania.data.fdauth.local

import com.galtania.data.fdauth.local.entity.BlockUserEntity

interface BlockLocal {
    suspend fun getBlockedUsers(userIdWhoBlock: Int): List<BlockUserEntity>
}
