/*
 * Records one block between two users by their IDs, with the blocked user's display name, username
 * and image URL.
 */
package com.galtania.domain.fdprofile.model.user

import com.galtania.commons.ext.emptyString

data class BlockUser(
    val id: Int = 0,
    val userIdWhoBlock: Int = 0,
    val userIdBlocked:Int = 0,
    val fullNameBlocked: String = emptyString(),
    val userNameBlocked: String = emptyString(),
    val imageUrl: String = emptyString()
)
