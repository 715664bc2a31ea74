/*
 * Wraps TalkService calls for topics and likes in FDNMutableLiveData holders that callers observe.
 * Each method builds a new holder, marks it loading, subscribes to the service stream from
 * observe(), maps the raw response into Topic or Like objects and publishes success or an error.
 * Loading is cleared on completion or error. When isBlockActive is true, topics, topic and recent
 * also check the author against BlockDao for userId.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.fdcore.application.entity.Topic
import com.galtania.fdcore.application.model.talk.Like
import com.galtania.fdcore.application.schema.request.topic.AddTopicRequest
import com.galtania.fdcore.application.schema.request.topic.UpdateTopicRequest
import com.galtania.fdcore.application.schema.response.talk.mapToLike
import com.galtania.fdcore.application.schema.response.talk.mapToTopic
import com.galtania.fdcore.application.schema.response.talk.mapToTopics
import com.galtania.fdcore.business.api.TalkService
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.fdcore.util.helper.filterBlockedUsers

import java.util.HashMap

/**
 * blockDao and isBlockActive only matter to topics, topic and recent; userId is the viewer whose
 * block list is read, and it defaults to 0.
 */
open class TopicRepository(
    private var api: TalkService? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0
) {

    init {
        // A null api is replaced here, so callers may build the repository without passing a
        // service.
        this.api = api ?: TalkService.init()
    }

    /**
     * slug may be null and is passed to the service along with the query map.
     */
    open fun topics(slug: String? = null, query: HashMap<String, Any>): FDNMutableLiveData<List<Topic>> {
        val data = FDNMutableLiveData<List<Topic>>()
        // If api is null the holder is returned without ever being marked loading or receiving
        // data.
        api?.let {
            data.isLoading(true)
            it.topics(slug, query).observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                // doOnError runs before the subscriber's error callback, so loading is false by
                // the time isError is posted.
                data.isLoading(false)
            }?.map {
                it.mapToTopics()
            }?.subscribe({
                // A null mapped response publishes nothing, so the holder is left without a
                // success or error value.
                it?.let { response ->
                    if (!isBlockActive) {
                        // With blocking off, the list is published as received and the DAO is
                        // never queried.
                        data.isSuccess(response)
                        return@subscribe
                    }
                    // Drop topics written by users the current user has blocked
                    val blocked = blockDao?.getBlockedUserList(userId)
                    // A missing DAO or a null block list becomes an empty list, so no topics are
                    // removed.
                    data.isSuccess(response.filterBlockedUsers(blocked ?: emptyList()))
                }
            }, {
                data.isError(it)
            })
        }
        return data
    }

    /**
     * Unlike topics, this path never filters blocked users.
     */
    open fun topicsProfile(username: String, query: HashMap<String, Any>): FDNMutableLiveData<List<Topic>> {
        val data = FDNMutableLiveData<List<Topic>>()
        api?.let {
            data.isLoading(true)
            it.topicsProfile(username, query).observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.map {
                it.mapToTopics()
            }?.subscribe({
                // The response is published without checking its meta code.
                it?.let { response ->
                    data.isSuccess(response)
                }
            }, {
                data.isError(it)
            })
        }
        return data
    }

    /**
     * A meta code outside the SUCCESS range is reported through isErrorFromMeta instead of
     * isSuccess.
     */
    open fun topic(slug: String): FDNMutableLiveData<Topic> {
        val data = FDNMutableLiveData<Topic>()
        api?.let {
            data.isLoading(true)
            it.topic(slug).observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.map {
                it.mapToTopic()
            }?.subscribe({
                it?.let { response ->
                    if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        if (!isBlockActive) {
                            data.isSuccess(response)
                            return@subscribe
                        }
                        // A missing author or author id becomes 0. Example: userId 5 and author 12
                        // gives isBlocked(5, 12); if that is true, the caller gets a BLOCK_USER
                        // error instead of the topic.
                        val blocked = blockDao?.isBlocked(userId, response.data?.user?.id.orZero())
                        // A null result from a missing DAO counts as not blocked, so the topic is
                        // shown.
                        if (!blocked.orFalse()) {
                            data.isSuccess(response)
                            return@subscribe
                        }
                        // The topic's author is blocked by the current user
                        data.isError(NetworkException(MetaResponse(TypeConstant.NetworkType.BLOCK_USER, "User is Blocked")))
                    } else {
                        data.isErrorFromMeta(response.errorData, response)
                    }
                }
            }, {
                data.isError(it)
            })
        }
        return data
    }

    /**
     * csrfToken is only forwarded to the service; this path does no block filtering.
     */
    open fun addTopic(body: AddTopicRequest, csrfToken: String): FDNMutableLiveData<Topic> {
        val data = FDNMutableLiveData<Topic>()
        api?.let {
            data.isLoading(true)
            it.addTopic(body, csrfToken).observe()?.doOnError {
                data.isLoading(false)
            }?.doOnComplete {
                data.isLoading(false)
            }?.map {
                it.mapToTopic()
            }?.subscribe({
                // Only a meta code in the SUCCESS range counts as success; anything else goes to
                // isErrorFromMeta with the response's errorData.
                it?.let { response ->
                    if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        data.isSuccess(response)
                    } else {
                        data.isErrorFromMeta(response.errorData, response)
                    }
                }
            }, {
                data.isError(it)
            })
        }
        return data
    }

    /**
     * Checks the meta code the same way addTopic does.
     */
    open fun updateTopic(slug: String, topicRequest: UpdateTopicRequest): FDNMutableLiveData<Topic> {
        val data = FDNMutableLiveData<Topic>()
        api?.let {
            data.isLoading(true)
            it.updateTopic(slug, topicRequest).observe()?.doOnError {
                data.isLoading(false)
            }?.doOnComplete {
                data.isLoading(false)
            }?.map {
                it.mapToTopic()
            }?.subscribe({
                it?.let { response ->
                    if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        data.isSuccess(response)
                    } else {
                        data.isErrorFromMeta(response.errorData, response)
                    }
                }
            }, {
                data.isError(it)
            })
        }
        return data
    }

    /**
     * id and isLike are passed into mapToLike along with the response, so the Like carries the
     * requested state.
     */
    fun likeTopic(id: Int, isLike: Boolean): FDNMutableLiveData<Like> {
        val data = FDNMutableLiveData<Like>()
        api?.let {
            data.isLoading(true)
            it.likeTopic(id).observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.map {
                it.mapToLike(id, isLike, null)
            }?.subscribe({
                // The mapped Like is published without a null check or a meta code check.
                data.isSuccess(it)
            }, {
                data.isError(it)
            })
        }
        return data
    }

    /**
     * Filters blocked authors the same way topics does, but the service is given no slug.
     */
    fun recent(query: HashMap<String, Any>): FDNMutableLiveData<List<Topic>> {
        val data = FDNMutableLiveData<List<Topic>>()
        api?.let {
            data.isLoading(true)
            it.recentTopics(query).observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.map {
                it.mapToTopics()
            }?.subscribe({
                it?.let { response ->
                    if (!isBlockActive) {
                        data.isSuccess(response)
                        return@subscribe
                    }
                    // A missing DAO or null block list falls back to an empty list, which leaves
                    // the topics unfiltered.
                    val blocked = blockDao?.getBlockedUserList(userId) ?: emptyList()
                    data.isSuccess(response.filterBlockedUsers(blocked))
                }
            }, {
                data.isError(it)
            })
        }
        return data
    }
}
