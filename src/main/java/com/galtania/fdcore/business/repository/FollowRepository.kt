/*
 * Loads follower and following lists and sends follow actions through the user service, and keeps
 * local user rows and follow counts in the user DAO. Network methods return a new holder for each
 * call, which gets a loading call and then either the response or the error. Listed users are
 * tagged as coming from the follow list. When isBlockActive is set, they are also passed through
 * filterBlockedUser with the blocked users of userId.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.LiveData
import com.galtania.commons.enums.DataStateEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.request.ActionFollowReq
import com.galtania.fdcore.application.schema.response.follow.ActionFollowRes
import com.galtania.fdcore.application.schema.response.follow.FollowRes
import com.galtania.fdcore.business.api.UserService
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.fdcore.util.helper.filterBlockedUser

open class FollowRepository(
    private val userDao: UserDao? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0,
) {
    private val userApi = UserService.init()

    open fun users(id: List<Int>): LiveData<List<User>>? {
        return userDao?.getAllIn(id)
    }

    open fun list(
        type: String,
        id: Int,
        nextPage: Int? = null
    ): FdMutableLiveData<FollowRes> {
        val data = FdMutableLiveData<FollowRes>()

        userApi?.apply {
            data.isLoading()
            follow(type, id, nextPage)?.observe()?.subscribe({ response ->
                response?.apply {
                    // this.data is the response payload. A bare data here would resolve to the
                    // local holder, because local variables take priority over receiver members.
                    this.data?.apply {
                        val userList = arrayListOf<User>()

                        rows?.forEach {
                            userList.add(userManage(it))
                        }
                        // Rows are replaced with a new list holding the same tagged objects. For
                        // example, three rows give a three-item list with each resource set to
                        // FOLLOW_LIST, and null rows give an empty list.
                        response.data?.rows = userList
                    }

                    if (!isBlockActive) {
                        data.isSuccess(this)
                    } else {
                        // A missing blockDao counts as no blocked users, so filterBlockedUser is
                        // called with an empty list.
                        data.isSuccess(
                            response.filterBlockedUser(
                                blockDao?.getBlockedUserList(userId) ?: emptyList()
                            )
                        )
                    }
                }
            }, {
                data.isError(it)
            })
        }

        return data
    }

    open fun follow(
        targetUserId: Int,
        follow: Boolean
    ): FdMutableLiveData<ActionFollowRes> {
        val data = FdMutableLiveData<ActionFollowRes>()

        userApi?.apply {
            data.isLoading()
            connect(ActionFollowReq(targetUserId, follow))?.observe()?.subscribe({
                it?.apply { data.isSuccess(it) }
            }, {
                data.isError(it)
                // On failure, report the follow state as it was before the request
                data.value?.apply {
                    payload = PayloadResponse(
                        this.meta,
                        ActionFollowRes(
                            targetUserId,
                            follow.not()
                        )
                    )
                }
            })
        }

        return data
    }

    /**
     * Changes the given user in place and returns the same instance.
     */
    private fun userManage(data: User): User {
        data.resource = UserSourceEnum.FOLLOW_LIST

        return data
    }

    suspend fun insertUser(user: List<User>) {
        user.forEach {
            userDao?.insertOrUpdate(it)
        }
    }

    suspend fun updateState(id: Int, needUpdate: DataStateEnum) {

    }

    /**
     * Sets the target's follow flag, then moves both counters the same way. Follow true adds one
     * to the target's followers and one to activeUser's following, and false takes one from each.
     */
    suspend fun updateFollow(id: Int, follow: Boolean, activeUser: Int) {
        userDao?.update(id, follow)
        if (follow.not()) {
            userDao?.decrementFollower(id)
            userDao?.decrementFollowing(activeUser)
        } else {
            userDao?.incrementFollower(id)
            userDao?.incrementFollowing(activeUser)
        }
    }
}
