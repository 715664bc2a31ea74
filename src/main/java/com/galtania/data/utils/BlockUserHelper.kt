/*
 * Strips content by blocked users out of API payloads, matching each item's author id against
 * BlockUserEntity.userIdBlocked. Two list extensions do the same filtering, one on PayloadResponse
 * and one on PayloadShared. A Talk also loses the replies written by blocked users.
 * filterBlockedUser handles single-object payloads, and only FollowResponse rows among them. All
 * three write the result back into the payload they are given and return that same instance.
 */
package com.galtania.data.utils

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.local.entity.BlockUserEntity
import com.galtania.data.fdbr.response.user.FollowResponse
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Comment
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.base.PayloadShared

/**
 * Mutates data in place and returns the same object. Elements of unlisted types and users
 * without an id are dropped, and a null list becomes empty. With no blocked users nothing is
 * filtered, so unlisted types survive.
 */
fun <T> PayloadResponse<List<T>>.filterBlockedUsers(blockedUsers: List<BlockUserEntity>): PayloadResponse<List<T>>{
    if(blockedUsers.isEmpty())
        return this
    // mapNotNull does the filtering: each branch returns the element to keep it, or null to drop
    // it. takeIf turns a false from none() into null. Example: with blocked ids [7], a talk by
    // user 3 with replies by 7 and 3 is kept with only the reply by 3, and a talk by 7 is dropped.
    data = data?.mapNotNull { data ->
        when(data){
            is User -> { data.id?.let { userId -> blockedUsers.none { it.userIdBlocked == userId  } }?.takeIf { it }?.let { data } }
            is Talk -> {
                // Drop replies from blocked users, then check the talk's own author
                if(!data.replies.isNullOrEmpty()) {
                    // The Talk is changed in place, so the caller's object loses these replies
                    // even when the author check below then drops the talk.
                    data.replies = data.replies?.filter { reply -> blockedUsers.none { it.userIdBlocked == reply.user?.id } }
                }
                blockedUsers.none { it.userIdBlocked == data.user?.id }.takeIf { it }?.let { data }
            }
            is Topic -> { blockedUsers.none { it.userIdBlocked == data.user?.id }.takeIf { it }?.let { data } }
            is Feed -> { blockedUsers.none { it.userIdBlocked == data.user?.id }.takeIf { it }?.let { data } }
            is Comment -> { blockedUsers.none { it.userIdBlocked == data.user?.id }.takeIf { it }?.let { data } }
            is Review -> { blockedUsers.none { it.userIdBlocked == data.user?.id }.takeIf { it }?.let { data } }
            is ReviewV2 -> { blockedUsers.none { it.userIdBlocked == data.user.id }.takeIf { it }?.let { data } }
            else -> null
        }
    }?: emptyList()

    return this
}

/**
 * Applies the same rules as filterBlockedUsers to the PayloadShared wrapper. An empty blocked list
 * returns the payload unchanged. Unlisted types and users without an id are dropped, and a null
 * list becomes empty.
 */
fun <T> PayloadShared<List<T>>.filterBlockedUsersV2(blockedUsers: List<BlockUserEntity>): PayloadShared<List<T>>{
    if(blockedUsers.isEmpty())
        return this
    data = data?.mapNotNull { data ->
        when(data){
            is User -> { data.id?.let { userId -> blockedUsers.none { it.userIdBlocked == userId  } }?.takeIf { it }?.let { data } }
            is Talk -> {
                // Drop replies from blocked users, then check the talk's own author
                if(!data.replies.isNullOrEmpty()) {
                    data.replies = data.replies?.filter { reply -> blockedUsers.none { it.userIdBlocked == reply.user?.id } }
                }
                blockedUsers.none { it.userIdBlocked == data.user?.id }.takeIf { it }?.let { data }
            }
            is Topic -> { blockedUsers.none { it.userIdBlocked == data.user?.id }.takeIf { it }?.let { data } }
            is Feed -> { blockedUsers.none { it.userIdBlocked == data.user?.id }.takeIf { it }?.let { data } }
            is Comment -> { blockedUsers.none { it.userIdBlocked == data.user?.id }.takeIf { it }?.let { data } }
            is Review -> { blockedUsers.none { it.userIdBlocked == data.user?.id }.takeIf { it }?.let { data } }
            is ReviewV2 -> { blockedUsers.none { it.userIdBlocked == data.user.id }.takeIf { it }?.let { data } }
            else -> null
        }
    }?: emptyList()

    return this
}

/**
 * Any data other than FollowResponse passes through untouched, unlike the list variants, which
 * drop types they don't list. For FollowResponse, rows whose id is blocked are removed and null
 * rows become an empty list.
 */
fun <T> filterBlockedUser(payload: PayloadResponse<T>, blockedUsers: List<BlockUserEntity>): PayloadResponse<T>{
    if(blockedUsers.isEmpty())
        return payload
    when(val data = payload.data) {
        is FollowResponse -> data.rows = data.rows?.filter { user -> blockedUsers.none { it.userIdBlocked == user.id } }?: emptyList()
    }
    return payload
}
