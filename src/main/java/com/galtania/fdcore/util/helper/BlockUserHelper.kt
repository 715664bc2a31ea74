/*
 * Removes content by blocked users from network payloads in place and returns the same response
 * object. filterBlockedUsers keeps a list item only when its author id, or its own id for a User,
 * matches no blocked entry. filterBlockedUser trims only a FollowRes's rows. Both return at once
 * when the block list is empty.
 */
package com.galtania.fdcore.util.helper

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.local.entity.BlockUserEntity
import com.galtania.fdcore.application.entity.Comment
import com.galtania.fdcore.application.entity.Feed
import com.galtania.fdcore.application.entity.Talk
import com.galtania.fdcore.application.entity.Topic
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.model.Review
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.application.schema.response.follow.FollowRes

fun <T> PayloadResponse<List<T>>.filterBlockedUsers(blockedUsers: List<BlockUserEntity>) : PayloadResponse<List<T>> {
    if (blockedUsers.isEmpty()) return this
    // If data is null, it becomes an empty list. Items of any type not listed below are dropped
    // whenever the block list is non-empty.
    this.data = this.data?.filter { item ->
        when (item) {
            is User -> blockedUsers.none { it.userIdBlocked == item.id }
            is Talk -> {
                // A kept Talk still loses replies from blocked users. Its replies list is replaced
                // with a new mutable list.
                if (!item.replies.isNullOrEmpty()) {
                    item.replies = item.replies?.filter { reply ->
                        blockedUsers.none { it.userIdBlocked == reply.user?.id }
                    }?.toMutableList()
                }
                // For example, with blocked ids [7], a Talk by user 3 with replies by users 7 and
                // 4 is kept with only the reply by user 4.
                blockedUsers.none { it.userIdBlocked == item.user?.id }
            }
            is Topic -> blockedUsers.none { it.userIdBlocked == item.user?.id }
            is Feed -> blockedUsers.none { it.userIdBlocked == item.user?.id }
            is Comment -> blockedUsers.none { it.userIdBlocked == item.user?.id }
            is Review -> blockedUsers.none { it.userIdBlocked == item.user?.id }
            is ReviewV2 -> blockedUsers.none { it.userIdBlocked == item.user.id }
            else -> false
        }
    } ?: emptyList()
    return this
}

fun <T> PayloadResponse<T>.filterBlockedUser(blockedUsers: List<BlockUserEntity>) : PayloadResponse<T> {
    if (blockedUsers.isEmpty()) return this
    // Only a FollowRes is filtered; any other data passes through unchanged.
    when (val item = data) {
        is FollowRes -> {
            // If rows is null, it becomes an empty list.
            item.rows = item.rows?.filter { follower ->
                blockedUsers.none { it.userIdBlocked == follower.id }
            } ?: emptyList()
        }
    }
    return this
}
