/*
 * Wraps the review endpoints of ReviewService as observable state holders. Each public method
 * builds a fresh live-data object, starts the network call through observe(), and returns the
 * holder at once. The subscription later moves that holder from loading to success or error. Two
 * service instances are built at construction, one from init(false) and one from init(true), and
 * each method uses exactly one of them. The constructor's blockDao, userId and isBlockActive are
 * read only by reviews and detail, which hide content from users that the given userId has
 * blocked; no call order between methods is required.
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
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.Review
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.galtania.fdcore.application.schema.request.review.CheckReviewReq
import com.galtania.fdcore.application.schema.request.review.ReportReviewReq
import com.galtania.fdcore.application.schema.request.review.ReviewLikeReq
import com.galtania.fdcore.application.schema.response.post.CheckReviewRes
import com.galtania.fdcore.application.schema.response.review.ReviewLikeRes
import com.galtania.fdcore.application.schema.response.review.mapToPayloadListReview
import com.galtania.fdcore.application.schema.response.review.mapToPayloadReview
import com.galtania.fdcore.business.api.ReviewService
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.fdcore.util.helper.filterBlockedUsers

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * With the default arguments blocking is off, so blockDao and userId are never read and results
 * pass through unfiltered.
 */
class ReviewRepository(
    private val blockDao: BlockDao? = null,
    private val userId: Int = 0,
    private val isBlockActive: Boolean = false
) {
    /**
     * Used by like, reviews, report and checkReview; if init returns null, those methods return a
     * holder that never leaves its initial state.
     */
    private val reviewApi: ReviewService? = ReviewService.init(false)
    /**
     * Used by getListUserReview, detail and uploadPhoto.
     */
    private val reviewV2Api: ReviewService? = ReviewService.init(true)

    fun like(reviewId: Int, state: Boolean): FdMutableLiveData<ReviewLikeRes> {
        val liveData: FdMutableLiveData<ReviewLikeRes> = FdMutableLiveData()

        // When either the service or observe() yields null, the elvis branch returns the untouched
        // holder without setting any loading state.
        return reviewApi?.like(reviewId, ReviewLikeReq(liked = state))?.observe()?.let {
            liveData.isLoading()
            // A null result publishes nothing, leaving the holder in loading. On failure the
            // payload is rewritten only if isError left a value in place. For example, a failing
            // like(42, true) ends as an error whose payload carries reviewId 42 and liked true, so
            // observers know which toggle failed.
            it.subscribe({ result ->
                result?.let { res ->
                    liveData.isSuccess(res)
                }
            }, { throwable ->
                liveData.isError(throwable)
                // Keep the requested review and state in the error payload
                liveData.value?.let { value ->
                    value.payload = PayloadResponse(
                        liveData.value?.meta,
                        ReviewLikeRes(
                            reviewId = reviewId, liked = state
                        )
                    )
                }
            })
            liveData
        } ?: liveData
    }

    /**
     * The userId parameter chooses whose reviews are listed and shadows the constructor's userId;
     * no block filtering happens here, and nextPage is forwarded unchanged.
     */
    fun getListUserReview(userId: Int, nextPage: Int? = null): FDNMutableLiveData<List<Review>> {
        val liveData: FDNMutableLiveData<List<Review>> = FDNMutableLiveData()

        return reviewV2Api?.getListUserReview(userId, nextPage)?.observe()?.let {
            liveData.isLoading(true)
            // Loading is switched off by the stream's completion or error hooks, not by the result
            // callbacks.
            it.doOnComplete { liveData.isLoading(false) }
                .doOnError { liveData.isLoading(false) }
                .subscribe({ result ->
                    result?.let { res ->
                        val payload = res.mapToPayloadListReview()
                        // A response outside the success range is still mapped, and that mapped
                        // payload travels with the error data so observers can read it.
                        if (res.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                            liveData.isSuccess(payload)
                        } else {
                            liveData.isErrorFromMeta(
                                res.errorData,
                                payload
                            )
                        }
                    }
                }, { throwable ->
                    liveData.isError(throwable)
                })
            liveData
        } ?: liveData

    }

    /**
     * The plural filter arguments feed the service's singular parameter names one to one, and any
     * null argument is passed on as null.
     */
    fun reviews(
        productId: Int? = null,
        ageRangeIds: String? = null,
        skinTypeIds: String? = null,
        hairTextureIds: String? = null,
        hairTypeIds: String? = null,
        skinToneIds: String? = null,
        skinUndertoneIds: String? = null,
        limit: Int? = null,
        sort: String? = null,
        page: Int? = null
    ): FdMutableLiveData<List<Review>> {
        val liveData: FdMutableLiveData<List<Review>> = FdMutableLiveData()

        return reviewApi?.reviewsOfProduct(
            productId = productId,
            ageRangeId = ageRangeIds,
            skinTypeId = skinTypeIds,
            hairTextureId = hairTextureIds,
            hairTypeId = hairTypeIds,
            skinToneId = skinToneIds,
            skinUndertoneId = skinUndertoneIds,
            sort = sort,
            limit = limit,
            page = page
        )?.observe()?.let {
            liveData.isLoading()
            // Unlike detail, no meta code check is made here: any non-null result is published as
            // success, filtered or not.
            it.subscribe({ result ->
                result?.let { res ->
                    val resData = res.mapToPayloadListReview()
                    if(!isBlockActive) {
                        liveData.isSuccess(resData)
                    } else {
                        // blockDao is queried inside the result callback; a null blockDao gives an
                        // empty blocked list through orEmpty, so the filter then has nothing to
                        // match.
                        val blocked = blockDao?.getBlockedUserList(userId).orEmpty()
                        val filteredList = resData.filterBlockedUsers(blocked)
                        liveData.isSuccess(filteredList)
                    }
                }
            }, { throwable ->
                liveData.isError(throwable)
            })
            liveData
        } ?: liveData
    }

    fun detail(reviewId: Int): FDNMutableLiveData<Review> {
        val liveData: FDNMutableLiveData<Review> = FDNMutableLiveData()
        return reviewV2Api?.review(reviewId)?.observe()?.let {
            liveData.isLoading(true)
            it.doOnComplete { liveData.isLoading(false) }
                .doOnError { liveData.isLoading(false) }
                .subscribe({ result ->
                    result?.let { res ->
                        if(res.meta?.code in 200..299) {
                            val payload = res.mapToPayloadReview()

                            if(!isBlockActive) {
                                liveData.isSuccess(payload)
                            } else {
                                // The constructor's userId is the blocker and the review's author
                                // is the blocked party. A missing author id becomes 0 through
                                // orZero, and a null blockDao makes the check false through
                                // orFalse, so the review is then shown.
                                val isBlocked = blockDao?.isBlocked(
                                    userIdWhoBlock = userId,
                                    userIdBlocked = payload.data?.user?.id.orZero()
                                ).orFalse()
                                if(isBlocked) {
                                    // A blocked author turns a successful response into a locally
                                    // built error with meta code -1, which observers receive like
                                    // a network failure.
                                    val error = NetworkException(
                                        MetaResponse(
                                            code = -1,
                                            message = "User is Blocked"
                                        )
                                    )
                                    liveData.isError(error)
                                } else {
                                    liveData.isSuccess(payload)
                                }
                            }
                        } else {
                            liveData.isErrorFromMeta(
                                res.errorData,
                                res.mapToPayloadReview()
                            )
                        }
                    }
                }, { throwable ->
                    liveData.isError(throwable)
                })
            liveData
        } ?: liveData
    }

    /**
     * commentId is sent as the report's id together with type, and the service's response object
     * is published for both outcomes.
     */
    fun report(commentId: Int, type: String): FDNMutableLiveData<ReportReviewReq> {
        val liveData: FDNMutableLiveData<ReportReviewReq> = FDNMutableLiveData()
        return reviewApi?.report(ReportReviewReq(id = commentId, type = type))
            ?.observe()?.let {
                liveData.isLoading(true)
                it.doOnComplete { liveData.isLoading(false) }
                    .doOnError { liveData.isLoading(false) }
                    .subscribe({ result ->
                        result?.let { res ->
                            if(res.meta?.code in 200..299) {
                                liveData.isSuccess(res)
                            } else {
                                liveData.isErrorFromMeta(res.errorData, res)
                            }
                        }
                    }, { throwable ->
                        liveData.isError(throwable)
                    })
                liveData
            } ?: liveData
    }

    fun checkReview(request: CheckReviewReq): FdMutableLiveData<List<CheckReviewRes>> {
        val liveData: FdMutableLiveData<List<CheckReviewRes>> = FdMutableLiveData()

        return reviewApi?.checkReview(request)?.observe()?.let {
            liveData.isLoading()
            it.subscribe({ response ->
                response?.let {
                    // Elvis binds tighter than in, so this reads (code ?: 0) in 200..299: code 201
                    // passes, while a missing code becomes 0 and fails.
                    if (response.meta?.code ?: 0 in 200..299) {
                        liveData.isSuccess(it)
                    } else {
                        // The error list is built here from the meta message, which fills both
                        // message and info of its single entry.
                        liveData.isErrorFromMeta(
                            listOf(
                                ErrorDataResponse(
                                    "",
                                    message = response.meta?.message,
                                    info = response.meta?.message
                                )
                            )
                        )
                    }
                }
            }, { throwable ->
                liveData.isError(throwable)
            })
            liveData
        } ?: liveData
    }

    /**
     * request holds the named form fields and photo the file part of one multipart upload.
     */
    fun uploadPhoto(
        request: HashMap<String, RequestBody>,
        photo: MultipartBody.Part): FDNMutableLiveData<ReviewPhoto> {
        val liveData: FDNMutableLiveData<ReviewPhoto> = FDNMutableLiveData()
        return reviewV2Api?.uploadPhoto(request, photo)?.observe()?.let {
            liveData.isLoading(true)
            it.doOnComplete { liveData.isLoading(false) }
                .doOnError { liveData.isLoading(false) }
                .subscribe({ response ->
                    liveData.isLoading(false)
                    response?.let {
                        if (response.meta?.code ?: 0 in 200..299) {
                            liveData.isSuccess(response)
                        } else {
                            liveData.isErrorFromMeta(response.errorData, response)
                        }
                    }
                }, { throwable ->
                    liveData.isLoading(false)
                    liveData.isError(throwable)
                })
            liveData
        } ?: liveData
    }
}
