/*
 * Loads follower and following lists and toggles follow state through a user API, and keeps local
 * user rows in step through an optional UserDao. list and follow each return new live data that
 * the subscription fills. list tags every user it returns before publishing them. updateFollow
 * writes a follow change into the stored flag and the counters of both users involved.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.model.DataState
import com.galtania.android.application.model.UserSource
import com.galtania.android.application.schema.request.follow.ActionFollowReq
import com.galtania.android.application.schema.response.follow.ActionFollowRes
import com.galtania.android.application.schema.response.follow.FollowRes
import com.galtania.android.business.api.User
import com.galtania.android.business.dao.UserDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe
import com.galtania.android.util.schema.network.Payload

open class FollowRepository(private val userDao: UserDao? = null) {

    /**
     * If init gives null, list and follow return live data that nothing ever updates.
     */
    private val userApi = User.init()

    open fun users(id: MutableList<Int?>): LiveData<List<com.galtania.android.application.entity.User>>? = userDao?.getAllIn(id)

    open fun list(type: String, id: Int, nextPage: Int? = null): AmMutableLiveData<FollowRes> {
        val data = AmMutableLiveData<FollowRes>()
        userApi?.let {
            data.isLoading()
            it.follow(type, id, nextPage)
                    .observe()
                    ?.subscribe({ response ->
                        response?.run {
                            val relationUser = mutableListOf<com.galtania.android.application.entity.User>()
                            // The rows are rebuilt from tagged users, and the list is then
                            // assigned back. For example, if the response has data but rows is
                            // null, rows ends up as an empty list instead of staying null.
                            this.data?.rows?.forEach { relation ->
                                relationUser.add(userManage(relation))
                            }
                            this.data?.rows = relationUser
                            data.isSuccess(this)
                        }

                    }) { throwable ->
                        data.isError(throwable)
                    }
        }
        return data
    }

    open fun follow(targetUserId: Int, follow: Boolean): AmMutableLiveData<ActionFollowRes> {
        val data = AmMutableLiveData<ActionFollowRes>()
        userApi?.let {
            data.isLoading()
            it.connect(ActionFollowReq(targetUserId, follow))
                    .observe()
                    ?.subscribe({ response ->
                        response?.run {
                            data.isSuccess(this)
                        }

                    }) { throwable ->
                        data.isError(throwable)
                        // After the error is recorded, the payload is replaced with the opposite
                        // of the requested state. For example, a failed follow(5, true) yields
                        // ActionFollowRes(5, false). Nothing is set if data.value is null.
                        data.value?.payload = Payload(meta = data.value?.meta, data = ActionFollowRes(targetUserId, !follow))
                    }
        }
        return data
    }

    /**
     * This changes the given user in place and returns the same instance.
     */
    private fun userManage(data: com.galtania.android.application.entity.User): com.galtania.android.application.entity.User {
        data.resource = UserSource.FOLLOW_LIST
        return data
    }

    suspend fun insertUser(user: MutableList<com.galtania.android.application.entity.User>) {
        user.forEach {
            userDao?.insertOrUpdate(it)
        }
    }

    suspend fun updateState(id: Int, needUpdate: DataState) {

    }

    /**
     * The follow flag is written first, and then the counters change in pairs. For example, with
     * follow false, id loses one follower and activeUser loses one following. A null userDao skips
     * all of these writes.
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
