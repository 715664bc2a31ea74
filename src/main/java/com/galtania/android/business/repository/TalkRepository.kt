/*
 * Bridges a remote talk API and local DAOs for talks and the groups, topics and users attached to
 * them. Each network method creates a fresh AmMutableLiveData, marks it loading, subscribes to one
 * API call, then publishes either the payload or the error on that same object. Local reads return
 * the DAO's LiveData directly, or null when that DAO was not supplied. insert stores talk trees
 * with their related rows, and likeTalk changes the local like state before the request and
 * reverts it if the request fails.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.relation.TalkGroupTopicUser
import com.galtania.android.application.model.UserSource
import com.galtania.android.application.schema.request.talk.TalkReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.business.api.Talk as TalkApi
import com.galtania.android.business.dao.GroupDao
import com.galtania.android.business.dao.TalkDao
import com.galtania.android.business.dao.TopicDao
import com.galtania.android.business.dao.UserDao
import com.galtania.android.util.common.Logs
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe
import com.galtania.android.util.schema.network.Payload

/**
 * Every DAO defaults to null and every DAO call is null-safe, so a repository built without DAOs
 * still serves the network methods while local reads return null and writes do nothing.
 */
class TalkRepository constructor(
        private val talkDao: TalkDao? = null,
        private val userDao: UserDao? = null,
        private val groupDao: GroupDao? = null,
        private val topicDao: TopicDao? = null
) {
    /**
     * All network methods go through api?.also, so when init() yields null they return a LiveData
     * that is never marked loading, success or error.
     */
    private val api = TalkApi.init()
    fun localTalks(topicId: Int): LiveData<List<TalkGroupTopicUser>>? = talkDao?.getWhereTopicId(topicId)
    /**
     * The argument is passed as the talk id to getWhereTalkId.
     */
    fun localTalksDetail(topicId: Int): LiveData<TalkGroupTopicUser>? = talkDao?.getWhereTalkId(topicId)
    fun recentTalk(): LiveData<List<TalkGroupTopicUser>>? = talkDao?.getTalkRecent()

    /**
     * order defaults to "newest"; passing null explicitly sends null to the API instead of the
     * default.
     */
    fun talks(
            limit: Int? = null,
            nextPage: Int? = null,
            order: String? = "newest",
            query: String? = null
    ): AmMutableLiveData<List<Talk>> {
        val data = AmMutableLiveData<List<Talk>>()
        api?.also { talk ->
            data.isLoading()
            // A null payload is dropped, so the LiveData stays in its loading state, while a
            // failure reaches isError.
            talk.talks(
                    nextPage = nextPage,
                    limit = limit,
                    query = query,
                    order = order
            ).observe()?.subscribe({ payload ->
                if (payload != null) data.isSuccess(payload)
            }, { e -> data.isError(e) })
        }
        return data
    }

    fun talksProfile(
            limit: Int? = null,
            nextPage: Int? = null,
            username: String
    ): AmMutableLiveData<List<Talk>> {
        val data = AmMutableLiveData<List<Talk>>()
        api?.also { talk ->
            data.isLoading()
            talk.talksProfile(
                    username = username,
                    nextPage = nextPage,
                    limit = limit
            ).observe()?.subscribe({ payload ->
                if (payload != null) data.isSuccess(payload)
            }, { e -> data.isError(e) })
        }
        return data
    }

    fun talksOfTopic(
            slug: String,
            sorting: String? = null,
            limit: Int? = null,
            nextPage: Int? = null
    ): AmMutableLiveData<List<Talk>> {
        val data = AmMutableLiveData<List<Talk>>()
        api?.also { talk ->
            data.isLoading()
            talk.talksOfTopic(
                    slug = slug,
                    nextPage = nextPage,
                    limit = limit,
                    sorting = sorting
            ).observe()?.subscribe({ payload ->
                if (payload != null) data.isSuccess(payload)
            }, { e -> data.isError(e) })
        }
        return data
    }

    fun talkDetail(
            parentTalkId: Int,
            slug: String,
            nextId: Int? = null,
            limit: Int? = null
    ): AmMutableLiveData<List<Talk>> {
        val data = AmMutableLiveData<List<Talk>>()
        api?.also { talk ->
            data.isLoading()
            // The payload goes through manageTalk before it is published, so each talk carries its
            // userId.
            talk.talksDetail(
                    slug = slug,
                    parentTalkId = parentTalkId,
                    nextId = nextId,
                    limit = limit
            ).observe()?.subscribe({ payload ->
                if (payload != null) data.isSuccess(manageTalk(payload))
            }, { e -> data.isError(e) })
        }
        return data
    }

    /**
     * Mutates the payload in place and returns the same instance; a null load or data list is
     * skipped, and a talk without a user gets a null userId.
     */
    private fun manageTalk(resource: Payload<List<Talk>>): Payload<List<Talk>> {
        resource.load?.data?.forEach {
            it.userId = it.user?.id
        }
        return resource
    }

    fun singleTalkDetail(parentTalkId: Int): AmMutableLiveData<Talk> {
        val data = AmMutableLiveData<Talk>()
        api?.also {
            data.isLoading()
            it.talkDetail(parentTalkId = parentTalkId).observe()?.subscribe({ payload ->
                if (payload != null) {
                    // Copies the nested user's id onto the talk before publishing, as manageTalk
                    // does for lists.
                    payload.load?.data?.userId = payload.load?.data?.user?.id
                    data.isSuccess(payload)
                }
            }, { e -> data.isError(e) })
        }
        return data
    }

    fun singleTalkDetailWithReply(parentTalkId: Int, replyId: Int?): AmMutableLiveData<Talk> {
        val data = AmMutableLiveData<Talk>()
        api?.also {
            data.isLoading()
            it.talkDetailWithReply(parentTalkId = parentTalkId, replyId = replyId).observe()?.subscribe({ payload ->
                if (payload != null) {
                    payload.load?.data?.userId = payload.load?.data?.user?.id
                    data.isSuccess(payload)
                }
            }, { e -> data.isError(e) })
        }
        return data
    }

    /**
     * Writes related rows before each talk: its group, its topic (unless noTopic), its user, its
     * replies and its reply user, and only then the talk itself, so replies are stored before
     * their parent.
     */
    suspend fun insert(list: List<Talk>, noTopic: Boolean = false) {
        list.forEach { talk ->
            talk.group?.also {
                groupDao?.insert(it)
            }
            if (!noTopic) {
                // Both the talk and its topic are tagged "latest"; when noTopic is true, neither
                // is tagged and the topic is not stored.
                talk.resource = "latest"
                talk.topic?.also {
                    it.resource = "latest"
                    topicDao?.insert(it)
                }
            }
            talk.user?.also {
                it.photo = it.userStaticPhoto()
                it.resource = UserSource.TALK_LIST
                userDao?.insertOrUpdate(it)
            }
            talk.replies?.run {
                // Recursion passes noTopic down, so nested replies follow the same topic rule as
                // the top-level list.
                insert(this, noTopic)
            }
            talk.reply?.also {
                talk.replyToUsername = it.username
                // replyToUsername is set regardless, but the reply user is stored only for a
                // positive replyToUserId; a null id counts as 0 and is skipped.
                if ((talk.replyToUserId ?: 0) > 0) {
                    it.resource = UserSource.TALK_LIST
                    userDao?.insertOrUpdate(it)
                }
            }
            talk.userId = talk.user?.id
            talkDao?.insertOrUpdate(talk)
        }
    }

    /**
     * When noPopular is true, only resetPopularTalk runs; otherwise resetTalk runs.
     */
    suspend fun deleteTalks(noPopular: Boolean = false) {
        if (noPopular) {
            talkDao?.resetPopularTalk()
        } else
            talkDao?.resetTalk()
    }

    fun likeTalk(id: Int, liked: Boolean): AmMutableLiveData<BaseResponse> {
        val like = AmMutableLiveData<BaseResponse>()
        api?.also {
            // Optimistic update that runs before the request and only when api exists. For
            // liked=false it calls toggleLike(id, true, 1); the rollback then calls toggleLike(id,
            // false, -1), which restores the flag and the count.
            talkDao?.toggleLike(id, !liked, if (!liked) 1 else -1)
            like.isLoading()
            it.talkLike(id = id).observe()?.subscribe({ payload ->
                if (payload != null) like.isSuccess(payload)
            }, { e ->
                // Roll back the optimistic toggle when the request fails
                talkDao?.toggleLike(id, liked, if (liked) 1 else -1)
                like.isError(e)
            })
        }
        return like
    }

    fun addTalk(talkReq: TalkReq): AmMutableLiveData<Talk> {
        val data = AmMutableLiveData<Talk>()
        api?.also { talk ->
            data.isLoading()
            talk.addTalk(talkReq = talkReq).observe()?.subscribe({ payload ->
                if (payload != null) data.isSuccess(payload)
            }, { e -> data.isError(e) })
        }
        return data
    }

    fun updateTalk(id: Int, talkReq: TalkReq): AmMutableLiveData<Talk> {
        val data = AmMutableLiveData<Talk>()
        api?.also { talk ->
            data.isLoading()
            talk.updateTalk(id = id, talkReq = talkReq).observe()?.subscribe({ payload ->
                if (payload != null) data.isSuccess(payload)
            }, { e -> data.isError(e) })
        }
        return data
    }

    fun updateTopic(topicId: Int, increment: Int = 1) {
        // Adjusts the topic's stored counter by increment, which defaults to 1.
        topicDao?.updateDirectTopic(topicId, increment)
    }

    fun updateGroup(groupId: Int, increment: Int = 1) {
        // The group counter is updated through topicDao, not groupDao, so it does nothing when
        // topicDao is null.
        topicDao?.updateDirectGroup(groupId, increment)
    }

    fun insertTalkDirect(talk: Talk) {
        // Marks the talk as locally created and copies the user id before inserting, unlike
        // updateTalkDirect, which writes the talk as given.
        talk.local = true
        talk.userId = talk.user?.id
        talkDao?.insertDirect(talk)
    }

    fun updateTalkDirect(talk: Talk) {
        talkDao?.insertOrUpdateDirect(talk)
    }

    /**
     * Clears talks, then topics, then groups; users are left in place, and the error-level log
     * runs even when every DAO is null.
     */
    suspend fun reset() {
        talkDao?.resetTalk()
        topicDao?.resetTopics()
        groupDao?.resetGroup()
        Logs.e("Delete data talk topic group")
    }
}
