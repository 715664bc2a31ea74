/*
 * Wraps the talk endpoints of TalkService in methods that each return a new FDNMutableLiveData and
 * fill it later from one RxJava request. Each method calls isLoading(true), chains observe(),
 * clears loading on completion or error, maps the raw response into a PayloadResponse or model,
 * then publishes it with isSuccess, isError or isErrorFromMeta. When isBlockActive is set, list
 * results go through filterBlockedUsers with the BlockDao list for userId, and single-talk results
 * are rejected when their author is blocked. The constructor fields are fixed per instance, so
 * blocking behaviour is chosen when the repository is built.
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
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Talk
import com.galtania.fdcore.application.model.talk.Like
import com.galtania.fdcore.application.schema.request.talk.TalkReq
import com.galtania.fdcore.application.schema.response.talk.mapToLike
import com.galtania.fdcore.application.schema.response.talk.mapToIsPin
import com.galtania.fdcore.application.schema.response.talk.mapToPayloadTalk
import com.galtania.fdcore.application.schema.response.talk.mapToPayloadTalks
import com.galtania.fdcore.business.api.TalkService
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.fdcore.util.helper.filterBlockedUsers

import java.util.HashMap

/**
 * The constructor defaults let a caller build the repository with no arguments; blockDao and
 * userId only matter when isBlockActive is true, and a null blockDao then counts as an empty block
 * list or as not blocked.
 */
class TalkRepository(
    private var api: TalkService? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0
) {

    init {
        // api is a var so this block can fill in TalkService.init() when no service was injected;
        // every request method still guards with api?.let, so if api stays null the returned
        // LiveData is never updated, not even with a loading state.
        if (api == null) {
            api = TalkService.init()
        }
    }

    /**
     * Fetches the general talk list for the given query map; a null mapped response is dropped
     * without any success or error call.
     */
    fun talks(query: HashMap<String, String>) = FDNMutableLiveData<List<Talk>>().apply {
        api?.let {
            isLoading(true)
            it.talks(query)
                .observe()
                ?.doOnComplete { isLoading(false) }
                ?.doOnError { isLoading(false) }
                ?.map { response -> response.mapToPayloadTalks() }
                ?.subscribe({ response ->
                    response?.let {
                        // With blocking off the payload goes out unchanged; otherwise authors in
                        // the user's block list are removed first, and a null blockDao gives an
                        // empty list so nothing is removed.
                        if (!isBlockActive) {
                            isSuccess(it)
                        } else {
                            val filteredResponse = it.filterBlockedUsers(
                                blockDao?.getBlockedUserList(userId)
                                    ?: emptyList()
                            )
                            isSuccess(filteredResponse)
                        }
                    }
                }, {
                    // Receives network failures and also any exception thrown inside the map step.
                    isError(it)
                })
        }
    }

    /**
     * Unlike the other list queries, profile talks are never run through the block filter, even
     * when isBlockActive is true.
     */
    fun talksProfile(username: String, query: HashMap<String, Any>) =
        FDNMutableLiveData<List<Talk>>().apply {
            api?.let {
                isLoading(true)
                it.talksProfile(username, query)
                    .observe()
                    ?.doOnComplete { isLoading(false) }
                    ?.doOnError { isLoading(false) }
                    ?.map { it.mapToPayloadTalks() }
                    ?.subscribe({ response ->
                        response?.let {
                            isSuccess(it)
                        }
                    }, {
                        isError(it)
                    })
            }
        }

    /**
     * Fetches the talks of the topic identified by slug and applies the same block filtering as
     * talks.
     */
    fun talksOfTopic(slug: String, query: HashMap<String, Any>) =
        FDNMutableLiveData<List<Talk>>().apply {
            api?.let {
                isLoading(true)
                it.talksOfTopic(slug, query)
                    .observe()
                    ?.doOnComplete { isLoading(false) }
                    ?.doOnError { isLoading(false) }
                    ?.map { it.mapToPayloadTalks() }
                    ?.subscribe({ response ->
                        if (!isBlockActive) {
                            // The block list is read from BlockDao each time a response arrives,
                            // so it reflects the blocks current at that moment rather than when
                            // the request started.
                            isSuccess(response)
                        } else {
                            val filteredResponse = response.filterBlockedUsers(
                                blockDao?.getBlockedUserList(userId) ?: emptyList()
                            )
                            isSuccess(filteredResponse)
                        }
                    }, {
                        isError(it)
                    })
            }
        }

    /**
     * Loads a talk detail as a list; mapToPayloadTalks is called with false here, while the list
     * queries use its default.
     */
    fun talkDetail(slug: String, query: HashMap<String, Any>) =
        FDNMutableLiveData<List<Talk>>().apply {
            api?.let {
                isLoading(true)
                it.talksDetail(slug, query)
                    .observe()
                    ?.doOnComplete { isLoading(false) }
                    ?.doOnError { isLoading(false) }
                    ?.map { it.mapToPayloadTalks(false) }
                    ?.subscribe({ response ->
                        response?.let {

                            // manageTalk changes the talks in place and returns the same object,
                            // so the filtered branch below, which filters it rather than resource,
                            // still sees the copied user IDs.
                            val resource = manageTalk(it)

                            if (!isBlockActive) {
                                isSuccess(resource)
                            } else {
                                val filteredResponse = it.filterBlockedUsers(
                                    blockDao?.getBlockedUserList(userId) ?: emptyList()
                                )
                                isSuccess(filteredResponse)
                            }
                        }
                    }, {
                        isError(it)
                    })
            }
        }

    /**
     * Copies each talk's user.id into its userId field, leaving null for talks without a user;
     * null load or data leaves the response as it was.
     */
    private fun manageTalk(resource: PayloadResponse<List<Talk>>): PayloadResponse<List<Talk>> {

        resource.load?.data?.forEach {
            it.userId = it.user?.id
        }

        return resource
    }

    /**
     * Loads one talk by id; a response whose meta code falls outside the SUCCESS range is reported
     * through isErrorFromMeta with the response's errorData, even though the request itself
     * completed.
     */
    fun singleTalkDetail(parentTalkId: Int) = FDNMutableLiveData<Talk>().apply {
        api?.let {
            isLoading(true)
            it.talkDetail(parentTalkId)
                .observe()
                ?.doOnComplete { isLoading(false) }
                ?.doOnError { isLoading(false) }
                ?.map { it.mapToPayloadTalk() }
                ?.subscribe({ response ->
                    response?.let {

                        val responseMeta = it.meta
                        // The meta code is checked against the SUCCESS range from TypeConstant
                        // before any userId copy or blocking logic runs.
                        if (responseMeta?.code in TypeConstant.RangeResponseType.SUCCESS) {

                            // Set temporary User ID
                            (it.data)?.let { talk ->
                                talk.userId = talk.user?.id
                            }

                            if (!isBlockActive) {
                                isSuccess(it)
                            } else {
                                // When the talk has no author, orZero passes 0 as the author id to
                                // isBlocked; a null blockDao gives null, which orFalse turns into
                                // not blocked.
                                val isBlocked =
                                    blockDao?.isBlocked(
                                        userId, (it.data)?.user?.id.orZero()
                                    )
                                // A blocked author is reported as a NetworkException with code -1
                                // and a fixed message instead of the talk, so observers see an
                                // error rather than an empty result.
                                if (isBlocked.orFalse()) {
                                    // Report error: user is blocked
                                    isError(
                                        NetworkException(
                                            MetaResponse(
                                                -1,
                                                "User is Blocked"
                                            )
                                        )
                                    )
                                } else {
                                    isSuccess(it)
                                }
                            }

                        } else {
                            isErrorFromMeta(it.errorData, it)
                        }
                    }
                }, {
                    isError(it)
                })
        }
    }

    /**
     * Same flow as singleTalkDetail, with replyId forwarded to the service; unlike that method it
     * does not copy user.id into talk.userId before publishing.
     */
    fun singleTalkDetailWithReply(parentTalkId: Int, replyId: Int?) =
        FDNMutableLiveData<Talk>().apply {
            api?.let {
                isLoading(true)
                it.talkDetailWithReply(parentTalkId, replyId)
                    .observe()
                    ?.doOnComplete { isLoading(false) }
                    ?.doOnError { isLoading(false) }
                    ?.map { it.mapToPayloadTalk() }
                    ?.subscribe({ response ->
                        response?.let {

                            val responseMeta = it.meta
                            if (responseMeta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                                if (!isBlockActive) {
                                    isSuccess(it)
                                } else {
                                    // The block check uses the author of the talk in it.data, with
                                    // 0 when that author is absent.
                                    val isBlocked =
                                        blockDao?.isBlocked(userId, it.data?.user?.id.orZero())
                                    if (isBlocked.orFalse()) {
                                        // Report error: user is blocked
                                        isError(
                                            NetworkException(
                                                MetaResponse(
                                                    -1,
                                                    "User is Blocked"
                                                )
                                            )
                                        )
                                    } else {
                                        isSuccess(it)
                                    }
                                }

                            } else {
                                isErrorFromMeta(it.errorData, it)
                            }
                        }
                    }, {
                        isError(it)
                    })
            }
        }

    /**
     * Calls the like endpoint with only the id; liked and parentId are not sent but handed to
     * mapToLike so the resulting Like can carry them.
     */
    fun likeTalk(id: Int, liked: Boolean, parentId: Int?) = FDNMutableLiveData<Like>().apply {
        api?.let {
            isLoading(true)
            it.talkLike(id)
                .observe()
                ?.doOnComplete { isLoading(false) }
                ?.doOnError { isLoading(false) }
                ?.map { it.mapToLike(id, liked, parentId) }
                ?.subscribe({ response ->
                    response?.let {
                        isSuccess(it)
                    }
                }, {
                    isError(it)
                })
        }
    }

    /**
     * Creates a talk, passing csrfToken to the service along with the request body; created and
     * updated talks get no block filtering.
     */
    fun addTalk(talkReq: TalkReq, csrfToken: String) = FDNMutableLiveData<Talk>().apply {
        api?.let {
            isLoading(true)
            it.addTalk(talkReq, csrfToken)
                .observe()
                ?.doOnError { isLoading(false) }
                ?.doOnComplete { isLoading(false) }
                ?.map { it.mapToPayloadTalk() }
                ?.subscribe({ response ->
                    response?.let {
                        // A delivered response can still be a failure: only meta codes in the
                        // SUCCESS range reach isSuccess, the rest go to isErrorFromMeta.
                        val responseMeta = it.meta
                        if (responseMeta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                            isSuccess(it)
                        } else {
                            isErrorFromMeta(it.errorData, it)
                        }
                    }
                }, {
                    isError(it)
                })
        }
    }

    /**
     * Updates the talk with the given id, using the same success-range check as addTalk.
     */
    fun updateTalk(id: Int, talkReq: TalkReq) = FDNMutableLiveData<Talk>().apply {
        api?.let {
            isLoading(true)
            it.updateTalk(id, talkReq)
                .observe()
                ?.doOnError { isLoading(false) }
                ?.doOnComplete { isLoading(false) }
                ?.map { it.mapToPayloadTalk() }
                ?.subscribe({ response ->
                    response?.let {
                        val responseMeta = it.meta
                        if (responseMeta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                            isSuccess(it)
                        } else {
                            isErrorFromMeta(it.errorData, it)
                        }
                    }
                }, {
                    isError(it)
                })
        }
    }

    /**
     * Unlike the other single-item calls, the flag from mapToIsPin goes straight to isSuccess
     * without a meta code check.
     */
    fun pinTalk(id: Int) = FDNMutableLiveData<Boolean>().apply {
        api?.let {
            isLoading(true)
            it.pinTalk(id)
                .observe()
                ?.doOnError { isLoading(false) }
                ?.doOnComplete { isLoading(false) }
                ?.map { it.mapToIsPin() }
                ?.subscribe({ response ->
                    isSuccess(response)
                }, {
                    isError(it)
                })
        }
    }

}
