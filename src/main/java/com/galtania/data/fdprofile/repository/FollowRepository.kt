/*
 * Backs follower and following features: it loads follow lists from UserService, sends follow
 * actions, and keeps cached users in UserDao in step. Each network call returns its own live-data
 * holder, marked loading first and then set to success or error. List rows are tagged with their
 * source and, when block filtering is on, passed through filterBlockedUser with the block list for
 * userId. The suspend methods that touch UserDao do nothing when no DAO was supplied.
 */
package com.galtania.data.fdprofile.repository

import androidx.lifecycle.LiveData
import com.galtania.commons.enums.DataStateEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdauth.local.entity.BlockUserEntity
import com.galtania.data.fdbr.response.user.FollowResponse
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.data.fdprofile.network.UserService
import com.galtania.data.fdprofile.response.user.ActionFollowRes
import com.galtania.data.utils.filterBlockedUser
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.request.ActionFollowReq
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

/**
 * Every constructor argument has a default, so with no arguments only the network calls have any
 * effect.
 */
open class FollowRepository(
    private val userDao: UserDao? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0
) {
    private val userApi = UserService.init()

    /**
     * Returns null when no UserDao was given.
     */
    open fun users(id: List<Int>): LiveData<List<User>>? = userDao?.getAllIn(id)

    open fun list(type: String, id: Int, nextPage: Int? = null): FdMutableLiveData<FollowResponse> {
        val data = FdMutableLiveData<FollowResponse>()

        userApi?.let {
            data.isLoading()
            it.follow(type, id, nextPage).observe()
                ?.subscribe(
                    { response ->
                        response?.let {
                            // Each row is tagged through userManage, and the rows are then
                            // replaced by this new list holding the same objects.
                            val users = ArrayList<User>()
                            response.data?.rows?.forEach { it ->
                                users.add(userManage(it))
                            }
                            response.data?.rows = users

                            if (!isBlockActive) data.isSuccess(response)
                            else {
                                // A missing BlockDao falls back to an empty block list.
                                val blockList: List<BlockUserEntity> =
                                    blockDao?.getBlockedUserList(userId) ?: listOf()
                                val blockedData = filterBlockedUser(response, blockList)
                                data.isSuccess(blockedData)
                            }
                        }
                    },
                    { e ->
                        data.isError(e)
                    }
                )
        }

        return data
    }

    open fun follow(
        targetUserId: Int,
        follow: Boolean
    ): FdMutableLiveData<ActionFollowRes> {
        val data = FdMutableLiveData<ActionFollowRes>()
        userApi?.let { api ->
            data.isLoading()
            api.connect(ActionFollowReq(targetUserId, follow))
                .observe()
                ?.subscribe(
                    {
                        it?.let { data.isSuccess(it) }
                    },
                    { error ->
                        data.isError(error)
                        // On failure, report the previous follow state back to the caller
                        data.value?.payload = PayloadResponse(
                            meta = data.value?.meta,
                            data = ActionFollowRes(targetUserId, !follow)
                        )
                    }
                )
        }

        return data
    }

    /**
     * Mutates the given object and returns that same instance, so the tag is visible wherever the
     * row is referenced.
     */
    private fun userManage(data: User): User {
        data.resource = UserSourceEnum.FOLLOW_LIST
        return data
    }

    /**
     * Writes the users one at a time; with no UserDao, this does nothing.
     */
    suspend fun insertUser(user: List<User>) {
        user.forEach {
            userDao?.insertOrUpdate(it)
        }
    }


    suspend fun updateState(id: Int, needUpdate: DataStateEnum) {
    }

    /**
     * Sets the follow flag on the target and then moves both counters together. For example,
     * follow=false lowers the target's follower count and activeUser's following count by one
     * each, while true raises both by one.
     */
    suspend fun updateFollow(id: Int, follow: Boolean, activeUser: Int) {
        userDao?.update(id, follow)
        if (!follow) {
            userDao?.decrementFollower(id)
            userDao?.decrementFollowing(activeUser)
        } else {
            userDao?.incrementFollower(id)
            userDao?.incrementFollowing(activeUser)
        }
    }
}
