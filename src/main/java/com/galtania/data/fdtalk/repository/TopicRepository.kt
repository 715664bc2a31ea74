/*
 * Wraps the talk service's topic calls into FDNMutableLiveData results that callers observe. Each
 * method creates a fresh live data and marks it loading. It then subscribes to the service stream
 * after observe(), maps the raw response to domain models and posts either success or error.
 * Loading is cleared from the stream's complete or error hooks. When isBlockActive is set, list
 * results are filtered against the blocked users stored for userId, and a single topic written by
 * a blocked author becomes an error. The shared api field is filled once in init when it was not
 * passed in.
 */
package com.galtania.data.fdtalk.repository

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdtalk.network.TalkService
import com.galtania.data.fdtalk.response.talk.mapToLike
import com.galtania.data.fdtalk.response.topic.mapToTopic
import com.galtania.data.fdtalk.response.topic.mapToTopics
import com.galtania.data.utils.filterBlockedUsersV2
import com.galtania.domain.fdbr.model.topic.AddTopicRequest
import com.galtania.domain.fdbr.model.topic.UpdateTopicRequest
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import java.util.HashMap

/**
 * All constructor values are optional. Without a blockDao, blocking still runs when isBlockActive
 * is true, but the blocked list is empty and isBlocked resolves to false, so nothing is hidden.
 * userId defaults to 0.
 */
open class TopicRepository(
    private var api: TalkService? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0,
) {

    init {
        // Lets callers build the repository without injecting a service, while tests or other
        // callers can still supply their own TalkService.
        if (api == null) {
            api = TalkService.init()
        }
    }

    open fun topics(slug: String? = null, query: HashMap<String, Any>): FDNMutableLiveData<List<Topic>> {
        val liveData = FDNMutableLiveData<List<Topic>>()
        // If api is still null, the method returns a live data that never receives any state, not
        // even loading.
        api?.let { service ->
            liveData.isLoading(true)
            service.topics(slug, query)
                .observe()
                ?.doOnComplete { liveData.isLoading(false) }
                ?.doOnError { liveData.isLoading(false) }
                ?.map { it.mapToTopics() }?.subscribe({ response ->
                    response?.let {
                        // This method makes no meta code check; any non-null mapped response is
                        // posted as success.
                        if (!isBlockActive) {
                            liveData.isSuccess(response)
                        } else {
                            // A null blockDao yields null here, and orEmpty turns it into an empty
                            // list, so filterBlockedUsersV2 gets an empty blocked list.
                            val blockedList = blockDao?.getBlockedUserList(userId)
                            liveData.isSuccess(response.filterBlockedUsersV2(blockedList.orEmpty()))
                        }
                    }
                }, { error ->
                    liveData.isError(error)
                })
        }
        // The live data is returned at once and is filled later, when the subscription delivers.
        return liveData
    }

    /**
     * Unlike topics and recent, profile topics are never passed through block filtering, even when
     * isBlockActive is true.
     */
    open fun topicsProfile(username: String, query: HashMap<String, Any>): FDNMutableLiveData<List<Topic>> {
        val liveData = FDNMutableLiveData<List<Topic>>()
        api?.let { service ->
            liveData.isLoading(true)
            service.topicsProfile(username, query)
                .observe()
                ?.doOnComplete { liveData.isLoading(false) }
                ?.doOnError { liveData.isLoading(false) }
                ?.map { it.mapToTopics() }?.subscribe({ response ->
                    response?.let {
                        liveData.isSuccess(response)
                    }
                }, { error ->
                    liveData.isError(error)
                })
        }
        return liveData
    }

    open fun topic(slug: String): FDNMutableLiveData<Topic> {
        val liveData = FDNMutableLiveData<Topic>()
        api?.let { service ->
            liveData.isLoading(true)
            service.topic(slug)
                .observe()
                ?.doOnComplete { liveData.isLoading(false) }
                ?.doOnError { liveData.isLoading(false) }
                ?.map { it.mapToTopic() }?.subscribe({ response ->
                    response?.let {
                        // Only codes inside the SUCCESS range count as success; every other mapped
                        // response is turned into an error from its errorData.
                        if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                            if (!isBlockActive) {
                                liveData.isSuccess(response)
                            } else {
                                // Hide topics whose author is blocked by the current user
                                val isBlocked = blockDao?.isBlocked(userId, response.data?.user?.id.orZero())
                                // A null answer from a missing blockDao becomes false through
                                // orFalse, so the topic is shown.
                                if (isBlocked.orFalse()) {
                                    // Uses the BLOCK_USER meta type so observers can tell a
                                    // blocked author apart from a failed request, even though the
                                    // request itself succeeded.
                                    liveData.isError(NetworkException(MetaResponse(TypeConstant.NetworkType.BLOCK_USER, "User is Blocked")))
                                } else {
                                    liveData.isSuccess(response)
                                }
                            }
                        } else {
                            liveData.isErrorFromMeta(response.errorData, response)
                        }
                    }
                }, { error ->
                    liveData.isError(error)
                })
        }
        return liveData
    }

    /**
     * The csrfToken is passed unchanged to the service call together with the request body.
     */
    open fun addTopic(body: AddTopicRequest, csrfToken: String): FDNMutableLiveData<Topic> {
        val liveData = FDNMutableLiveData<Topic>()
        api?.let { service ->
            liveData.isLoading(true)
            // doOnError is registered before doOnComplete here, unlike in the read methods; a
            // stream ends in only one of the two, so loading is cleared either way.
            service.addTopic(body, csrfToken)
                .observe()
                ?.doOnError { liveData.isLoading(false) }
                ?.doOnComplete { liveData.isLoading(false) }
                ?.map { it.mapToTopic() }?.subscribe({ response ->
                    response?.let {
                        if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                            liveData.isSuccess(response)
                        } else {
                            liveData.isErrorFromMeta(response.errorData, response)
                        }
                    }
                }, { error ->
                    liveData.isError(error)
                })
        }
        return liveData
    }

    open fun updateTopic(slug: String, topicRequest: UpdateTopicRequest): FDNMutableLiveData<Topic> {
        val liveData = FDNMutableLiveData<Topic>()
        api?.let { service ->
            liveData.isLoading(true)
            // The same success-range check as in topic is applied to the updated topic, but no
            // block check is made.
            service.updateTopic(slug, topicRequest)
                .observe()
                ?.doOnError { liveData.isLoading(false) }
                ?.doOnComplete { liveData.isLoading(false) }
                ?.map { it.mapToTopic() }?.subscribe({ response ->
                    response?.let {
                        if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                            liveData.isSuccess(response)
                        } else {
                            liveData.isErrorFromMeta(response.errorData, response)
                        }
                    }
                }, { error ->
                    liveData.isError(error)
                })
        }
        return liveData
    }

    /**
     * There is no meta check or block filter here. The Like is built by mapToLike from the
     * response plus the given id and isLike, with null as its third argument.
     */
    fun likeTopic(id: Int, isLike: Boolean): FDNMutableLiveData<Like> {
        val liveData = FDNMutableLiveData<Like>()
        api?.let { service ->
            liveData.isLoading(true)
            service.likeTopic(id)
                .observe()
                ?.doOnComplete { liveData.isLoading(false) }
                ?.doOnError { liveData.isLoading(false) }
                ?.map { it.mapToLike(id, isLike, null) }?.subscribe({ response ->
                    liveData.isSuccess(response!!)
                }, { error ->
                    liveData.isError(error)
                })
        }
        return liveData
    }

    /**
     * Follows the same path as topics but calls recentTopics with only the query map. When
     * isBlockActive is set, it applies the same blocked-user filtering.
     */
    fun recent(query: HashMap<String, Any>): FDNMutableLiveData<List<Topic>> {
        val liveData = FDNMutableLiveData<List<Topic>>()
        api?.let { service ->
            liveData.isLoading(true)
            service.recentTopics(query)
                .observe()
                ?.doOnComplete { liveData.isLoading(false) }
                ?.doOnError { liveData.isLoading(false) }
                ?.map { it.mapToTopics() }?.subscribe({ response ->
                    response?.let {
                        if (!isBlockActive) {
                            liveData.isSuccess(response)
                        } else {
                            val blockedList = blockDao?.getBlockedUserList(userId)
                            liveData.isSuccess(response.filterBlockedUsersV2(blockedList.orEmpty()))
                        }
                    }
                }, { error ->
                    liveData.isError(error)
                })
        }
        return liveData
    }

}
