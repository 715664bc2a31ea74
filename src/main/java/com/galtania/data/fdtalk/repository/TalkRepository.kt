/*
 * Turns calls on a talk network service into FDNMutableLiveData results for the caller to observe.
 * Every open method creates a new observable, marks it loading, starts the matching service call,
 * clears loading when the stream completes or fails, maps the raw response into a PayloadShared
 * through the mapping extensions, and then posts success or error. When isBlockActive is set, talk
 * lists from talks, talksOfTopic and talkDetail are filtered against the users that blockDao
 * reports as blocked for userId, and single-talk lookups fail outright if their author is blocked.
 * The observable is returned at once, so results arrive later and asynchronously.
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
import com.galtania.data.fdtalk.response.talk.mapToIsPin
import com.galtania.data.fdtalk.response.talk.mapToPayloadTalk
import com.galtania.data.fdtalk.response.talk.mapToPayloadTalks
import com.galtania.data.utils.filterBlockedUsersV2
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.request.TalkReq
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.PayloadShared

import java.util.HashMap

/**
 * Every constructor argument has a default, so a bare instance builds its own service and never
 * filters. A null blockDao acts as an empty block list, and userId 0 is used in block lookups
 * unless one is given.
 */
open class TalkRepository(
    private var api: TalkService? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0
) {

    init {
        // Every method checks api with api?.let, so if api is still null here, each call returns
        // an observable that is never updated.
        if (api == null) api = TalkService.init()
    }

    open fun talks(query: HashMap<String, String>): FDNMutableLiveData<List<Talk>> {
        // Created before the request starts and returned right away; callers must observe it to
        // see the loading, success and error states posted later from the subscription.
        val observable = FDNMutableLiveData<List<Talk>>()
        api?.let {
            observable.isLoading(true)
            // Loading is cleared in both doOnComplete and doOnError, so it is reset whether the
            // request ends normally or fails.
            it.talks(query).observe()?.doOnComplete { observable.isLoading(false) }
                ?.doOnError { observable.isLoading(false) }
                ?.map { response -> response.mapToPayloadTalks() }
                ?.subscribe({
                    // A null mapped payload posts nothing, so observers only ever see the loading
                    // flag go back to false.
                    it?.let {
                        if (!isBlockActive) {
                            observable.isSuccess(it)
                        } else {
                            // The blocked-user list for userId is read from blockDao on each
                            // response and passed to filterBlockedUsersV2; with no dao, an empty
                            // list is passed instead.
                            observable.isSuccess(
                                it.filterBlockedUsersV2(
                                    blockDao?.getBlockedUserList(userId) ?: listOf()
                                )
                            )
                        }
                    }
                }, { error ->
                    observable.isError(error)
                })
        }
        return observable
    }

    /**
     * Unlike talks and talksOfTopic, this result is never filtered against blocked users, even
     * when isBlockActive is true.
     */
    open fun talksProfile(username: String, query: HashMap<String, Any>): FDNMutableLiveData<List<Talk>> {
        val observable = FDNMutableLiveData<List<Talk>>()
        api?.let {
            observable.isLoading(true)
            it.talksProfile(username, query).observe()?.doOnComplete { observable.isLoading(false) }
                ?.doOnError { observable.isLoading(false) }
                ?.map { response -> response.mapToPayloadTalks() }
                ?.subscribe({
                    it?.let { data -> observable.isSuccess(data) }
                }, {
                    observable.isError(it)
                })
        }
        return observable
    }

    open fun talksOfTopic(
        slug: String,
        query: HashMap<String, Any>
    ): FDNMutableLiveData<List<Talk>> {
        val observable = FDNMutableLiveData<List<Talk>>()
        // The same chain as talks, but for the talks under the given slug, with the query map
        // passed through unchanged.
        api?.let { service ->
            observable.isLoading(true)
            service.talksOfTopic(slug, query)
                .observe()
                ?.doOnComplete { observable.isLoading(false) }
                ?.doOnError { observable.isLoading(false) }
                ?.map { response -> response.mapToPayloadTalks() }
                ?.subscribe({ response ->
                    if (!isBlockActive) {
                        // Unlike talks, there is no null check here before posting the payload.
                        observable.isSuccess(response!!)
                    } else {
                        observable.isSuccess(
                            response!!.filterBlockedUsersV2(
                                blockDao?.getBlockedUserList(
                                    userId
                                ) ?: listOf()
                            )
                        )
                    }
                }, { error ->
                    observable.isError(error)
                })
        }
        return observable
    }

    open fun talkDetail(
        slug: String,
        query: HashMap<String, Any>
    ): FDNMutableLiveData<List<Talk>> {
        val observable = FDNMutableLiveData<List<Talk>>()
        api?.let { service ->
            observable.isLoading(true)
            service.talksDetail(slug, query)
                .observe()
                ?.doOnComplete { observable.isLoading(false) }
                ?.doOnError { observable.isLoading(false) }
                ?.map { response -> response.mapToPayloadTalks(isReverse = false) }
                ?.subscribe({
                    if (it != null) {
                        // manageTalk changes the payload in place and returns the same instance,
                        // so the filtered branch below, which uses it rather than talks, also gets
                        // the filled-in userId values.
                        val talks = manageTalk(it)
                        if (!isBlockActive) {
                            observable.isSuccess(talks)
                        } else {
                            observable.isSuccess(
                                it.filterBlockedUsersV2(
                                    blockDao?.getBlockedUserList(userId)
                                        ?: listOf()
                                )
                            )
                        }
                    }
                }, { error ->
                    observable.isError(error)
                })
        }
        return observable
    }

    /**
     * Copies each talk's user id into its userId field, leaving userId null when a talk has no
     * user. A payload with null data is returned unchanged. The same object is returned, not a
     * copy, so the caller's reference sees the change.
     */
    private fun manageTalk(resource: PayloadShared<List<Talk>>): PayloadShared<List<Talk>> {
        resource.data?.let { talks ->
            talks.forEach { talk -> talk.userId = talk.user?.id }
        }
        return resource
    }

    /**
     * Fetches one talk by id and checks its meta code before posting success, so a response with a
     * non-success code becomes an error even though the request itself succeeded.
     */
    open fun singleTalkDetail(parentTalkId: Int): FDNMutableLiveData<Talk?> {
        val observable = FDNMutableLiveData<Talk?>()
        api?.let { service ->
            observable.isLoading(true)
            service.talkDetail(parentTalkId)
                .observe()
                ?.doOnComplete { observable.isLoading(false) }
                ?.doOnError { observable.isLoading(false) }
                ?.map { response -> response.mapToPayloadTalk() }
                ?.subscribe({ response ->
                    if (response != null) {
                        // A null meta gives a null code, which is not in the success range, so the
                        // response goes to the error branch.
                        if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                            // Sets the talk's userId from its author, as manageTalk does for
                            // lists.
                            response.data?.userId = response.data?.user?.id
                            if (!isBlockActive) {
                                observable.isSuccess(response)
                            } else {
                                // Checks whether the author is blocked for userId, using 0 when
                                // the author or its id is missing. A null dao gives null, which
                                // orFalse turns into false, so the talk is posted as success.
                                if (blockDao?.isBlocked(
                                        userId,
                                        (response.data?.user?.id).orZero()
                                    ).orFalse()
                                ) {
                                    // A blocked author is reported as an error with code -1 and a
                                    // fixed message, not as an empty result, so observers cannot
                                    // tell it from other failures except by that code.
                                    observable.isError(
                                        NetworkException(
                                            MetaResponse(
                                                code = -1,
                                                message = "User is Blocked"
                                            )
                                        )
                                    )
                                } else {
                                    observable.isSuccess(response)
                                }
                            }
                        } else {
                            // Non-success codes go to isErrorFromMeta with both the parsed
                            // errorData and the whole response, so observers get the server's
                            // error details.
                            observable.isErrorFromMeta(
                                errorData = response.errorData,
                                resource = response
                            )
                        }
                    }
                }, { error ->
                    observable.isError(error)
                })
        }
        return observable
    }

    /**
     * Same flow as singleTalkDetail with a reply id passed through, which may be null. Unlike
     * singleTalkDetail, it does not copy the author id into userId.
     */
    open fun singleTalkDetailWithReply(
        parentTalkId: Int,
        replyId: Int?
    ): FDNMutableLiveData<Talk?> {
        val observable = FDNMutableLiveData<Talk?>()
        api?.let { service ->
            observable.isLoading(true)
            service.talkDetailWithReply(parentTalkId, replyId)
                .observe()
                ?.doOnComplete { observable.isLoading(false) }
                ?.doOnError { observable.isLoading(false) }
                ?.map { response -> response.mapToPayloadTalk() }
                ?.subscribe({ response ->
                    if (response != null) {
                        if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                            if (!isBlockActive) {
                                observable.isSuccess(response)
                            } else {
                                if (blockDao?.isBlocked(
                                        userId,
                                        (response.data?.user?.id).orZero()
                                    ).orFalse()
                                ) {
                                    observable.isError(
                                        NetworkException(
                                            MetaResponse(
                                                code = -1,
                                                message = "User is Blocked"
                                            )
                                        )
                                    )
                                } else {
                                    observable.isSuccess(response)
                                }
                            }
                        } else {
                            observable.isErrorFromMeta(
                                errorData = response.errorData,
                                resource = response
                            )
                        }
                    }
                }, { error ->
                    observable.isError(error)
                })
        }
        return observable
    }

    /**
     * Only id is sent to the service; liked and parentId are passed to mapToLike to build the Like
     * result. There is no meta code check here, so any mapped response that is not null is posted
     * as success.
     */
    open fun likeTalk(
        id: Int,
        liked: Boolean,
        parentId: Int?
    ): FDNMutableLiveData<Like?> {
        val observable = FDNMutableLiveData<Like?>()
        api?.let { service ->
            observable.isLoading(true)
            service.talkLike(id)
                .observe()
                ?.doOnComplete { observable.isLoading(false) }
                ?.doOnError { observable.isLoading(false) }
                ?.map { response -> response.mapToLike(id, liked, parentId) }
                ?.subscribe({ response ->
                    if (response != null) {
                        observable.isSuccess(response)
                    }
                }, { error ->
                    observable.isError(error)
                })
        }
        return observable
    }

    /**
     * Sends the request together with the CSRF token. A response whose meta code falls outside the
     * success range is reported through isErrorFromMeta, even though the request itself succeeded.
     */
    open fun addTalk(
        talkReq: TalkReq,
        csrfToken: String
    ): FDNMutableLiveData<Talk?> {
        val observable = FDNMutableLiveData<Talk?>()
        api?.let { service ->
            observable.isLoading(true)
            service.addTalk(talkReq, csrfToken)
                .observe()
                ?.doOnError { observable.isLoading(false) }
                ?.doOnComplete { observable.isLoading(false) }
                ?.map { response -> response.mapToPayloadTalk() }
                ?.subscribe({ response ->
                    if (response != null) {
                        if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                            observable.isSuccess(response)
                        } else {
                            observable.isErrorFromMeta(
                                errorData = response.errorData,
                                resource = response
                            )
                        }
                    }
                }, { error ->
                    observable.isError(error)
                })
        }
        return observable
    }

    /**
     * Same flow as addTalk, but it takes the id of the talk to update and sends no CSRF token.
     */
    open fun updateTalk(
        id: Int,
        talkReq: TalkReq
    ): FDNMutableLiveData<Talk?> {
        val observable = FDNMutableLiveData<Talk?>()
        api?.let { service ->
            observable.isLoading(true)
            service.updateTalk(id, talkReq)
                .observe()
                ?.doOnError { observable.isLoading(false) }
                ?.doOnComplete { observable.isLoading(false) }
                ?.map { response -> response.mapToPayloadTalk() }
                ?.subscribe({ response ->
                    if (response != null) {
                        if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                            observable.isSuccess(response)
                        } else {
                            observable.isErrorFromMeta(
                                errorData = response.errorData,
                                resource = response
                            )
                        }
                    }
                }, { error ->
                    observable.isError(error)
                })
        }
        return observable
    }

    /**
     * Posts the Boolean produced by mapToIsPin, with no meta code check and no block filtering.
     */
    open fun pinTalk(id: Int): FDNMutableLiveData<Boolean> {
        val observable = FDNMutableLiveData<Boolean>()
        api?.let { service ->
            observable.isLoading(true)
            service.pinTalk(id)
                .observe()
                ?.doOnError { observable.isLoading(false) }
                ?.doOnComplete { observable.isLoading(false) }
                ?.map { response -> response.mapToIsPin() }
                ?.subscribe({ response ->
                    observable.isSuccess(response!!)
                }, { error ->
                    observable.isError(error)
                })
        }
        return observable
    }
}
