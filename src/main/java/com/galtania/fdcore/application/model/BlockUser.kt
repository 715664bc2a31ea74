/*
 * Block relation recording who blocked whom and the blocked user's display details, convertible to
 * the local BlockUserEntity.
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.ext.emptyString
import com.galtania.data.fdauth.local.entity.BlockUserEntity

data class BlockUser(
    val id:Int = 0,
    val userIdWhoBlock: Int = 0,
    val userIdBlocked:Int = 0,
    val fullNameBlocked: String = emptyString(),
    val userNameBlocked: String = emptyString(),
    val imageUrl : String = emptyString(),
) {
    /**
     * Arguments are passed by position in declaration order, so they must match BlockUserEntity's
     * constructor parameter order.
     */
    fun mapToBlockUserEntity():BlockUserEntity = BlockUserEntity(
        id,userIdWhoBlock, userIdBlocked, fullNameBlocked, userNameBlocked, imageUrl
    )
}
