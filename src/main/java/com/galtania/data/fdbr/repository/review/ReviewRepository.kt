/*
 * Wraps the review endpoints (like, product review list, single review, report, check, photo
 * upload) so that each call returns a new live-data holder right away. The holder is set to
 * loading before the request is sent, and the subscription callbacks later switch it to success or
 * error. Two service instances are created per repository. The one built with init(false) serves
 * only the product review list, and the init(true) one serves every other call. When isBlockActive
 * is true, results are screened for userId through blockDao: the list drops blocked users, and a
 * single review by a blocked author becomes a BLOCK_USER error.
 */
package com.galtania.data.fdbr.repository.review

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdbr.network.service.ReviewService
import com.galtania.data.fdbr.response.post.CheckReviewResponse
import com.galtania.data.fdbr.response.post.mapToPayload
import com.galtania.data.fdbr.response.review.ReviewLikeResponse
import com.galtania.data.fdbr.response.review.product.mapToPayloadReview
import com.galtania.data.utils.filterBlockedUsers
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdbr.model.temporary.mapToPayloadListReview
import com.galtania.domain.fdbr.request.review.CheckReviewRequest
import com.galtania.domain.fdbr.request.review.ReportReviewRequest
import com.galtania.domain.fdbr.request.review.ReviewLikeRequest
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.PayloadShared
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The suppression is there because the nested lambdas below rebind r and p to their unwrapped
 * values. With the defaults, isBlockActive is false, so blockDao and userId are never consulted.
 */
@Suppress("NAME_SHADOWING")
class ReviewRepository(
    private val blockDao: BlockDao? = null,
    private val userId: Int = 0,
    private val isBlockActive: Boolean = false
) {
    /**
     * Used only by reviews().
     */
    private val reviewApi = ReviewService.init(false)
    /**
     * Used by like, detail, report, checkReview and uploadPhoto.
     */
    private val reviewV2Api = ReviewService.init(true)

    /**
     * Uses the plain loading and success helpers with no meta-code check, so any emitted response
     * counts as success.
     */
    fun like(reviewId: Int, state: Boolean): FdMutableLiveData<ReviewLikeResponse> {
        val result = FdMutableLiveData<ReviewLikeResponse>()
        result.isLoading()
        reviewV2Api.like(
            ReviewLikeRequest(
                id = reviewId,
                liked = state
            )
        )
            .observe()
            ?.subscribe({
                // A null emission leaves the holder in its loading state, because neither success
                // nor error is set.
                it?.let {
                    result.isSuccess(it)
                }
            }, {
                result.isError(it)
                // Keep the requested like state in the failed result
                result.run {
                    // This runs after isError and replaces the payload with one built from the
                    // call's own arguments while keeping the error's meta. For example, like(5,
                    // true) failing yields data id 5, liked true. If isError left value null, the
                    // safe call skips the assignment.
                    value?.payload = PayloadResponse(
                        meta = value?.meta,
                        data = ReviewLikeResponse(
                            id = reviewId,
                            liked = state
                        )
                    )
                }
            })

        return result
    }

    /**
     * Every filter is nullable and is forwarded unchanged to the service, so omitted arguments are
     * passed on as null.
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
        val result = FdMutableLiveData<List<Review>>()
        result.isLoading()
        reviewApi.reviewsOfProduct(
            productId = productId,
            ageRangeIds = ageRangeIds,
            skinTypeIds = skinTypeIds,
            hairTextureIds = hairTextureIds,
            hairTypeIds = hairTypeIds,
            skinToneIds = skinToneIds,
            skinUndertoneIds = skinUndertoneIds,
            sort = sort,
            limit = limit,
            page = page
        )
            .observe()
            ?.subscribe({ r ->
                r?.mapToPayloadListReview()?.let { r ->
                    if (!isBlockActive) {
                        // With blocking off, the mapped list is published as is, whatever the
                        // response's meta code.
                        result.isSuccess(r)
                    } else {
                        // With no blockDao the block list is empty and every review passes
                        // through. The list is read inside the callback, on whatever thread
                        // .observe() delivers to.
                        result.isSuccess(
                            r.filterBlockedUsers(
                                blockDao?.getBlockedUserList(userId).orEmpty()
                            )
                        )
                    }
                }
            }, { t ->
                result.isError(t)
            })
        // The holder is returned before the request finishes, so callers must observe it rather
        // than read its value at once.
        return result
    }


    /**
     * Loading is tracked as an explicit true/false flag: it is set true here and cleared by the
     * doOnComplete and doOnError hooks.
     */
    fun detail(reviewId: Int): FDNMutableLiveData<Review> {
        val result = FDNMutableLiveData<Review>()
        result.isLoading(true)
        // Only a meta code from 200 through 299 counts as success. A null meta or null code fails
        // the range test and takes the error branch.
        reviewV2Api.review(reviewId)
            .observe()
            ?.doOnComplete { result.isLoading(false) }
            ?.doOnError { result.isLoading(false) }
            ?.subscribe({ r ->
                r?.let { r ->
                    if (r.meta?.code in 200..299) {
                        // The payload is mapped once and reused for both the block check and
                        // success.
                        val payload = r.mapToPayloadReview()
                        if (!isBlockActive) {
                            result.isSuccess(payload)
                        } else {
                            // A missing author id becomes 0 before the lookup. If blockDao is
                            // null, orFalse treats the author as not blocked.
                            if (blockDao?.isBlocked(userId, payload.data?.user?.id.orZero())
                                    .orFalse()
                            ) {
                                // A blocked author is reported as a network error with the
                                // BLOCK_USER type, so the review data is not published.
                                result.isError(NetworkException(MetaResponse(TypeConstant.NetworkType.BLOCK_USER, "User is Blocked")))
                            } else {
                                result.isSuccess(payload)
                            }
                        }
                    } else {
                        // On a non-2xx code, such as 404, the server's error entries are mapped
                        // and passed along with the mapped payload as the resource.
                        result.isErrorFromMeta(
                            errorData = r.errorData?.map { e -> e.mapToErrorData() },
                            resource = r.mapToPayloadReview()
                        )
                    }
                }
            }, { t ->
                result.isError(t)
            })

        return result
    }

    /**
     * The commentId argument is sent as the request's id field.
     */
    fun report(commentId: Int, type: String): FDNMutableLiveData<ReportReviewRequest> {
        val result = FDNMutableLiveData<ReportReviewRequest>()
        result.isLoading(true)
        reviewV2Api.report(
            ReportReviewRequest(
                id = commentId,
                type = type
            )
        )
            .observe()
            ?.map { mapToReportReview(it) }
            ?.doOnComplete { result.isLoading(false) }
            ?.doOnError { result.isLoading(false) }
            ?.subscribe({ p ->
                p?.let { p ->
                    if (p.meta?.code in 200..299) {
                        // The success value is the PayloadShared produced by mapToReportReview, so
                        // meta and error data are already in shared form.
                        result.isSuccess(p)
                    } else {
                        // Error data is passed as already mapped by mapToReportReview.
                        result.isErrorFromMeta(p.errorData, p)
                    }
                }
            }, { t ->
                result.isError(t)
            })
        return result
    }

    /**
     * As in the other calls, doOnComplete and doOnError clear loading on either outcome.
     */
    fun checkReview(request: CheckReviewRequest): FDNMutableLiveData<List<CheckReviewResponse>> {
        val result = FDNMutableLiveData<List<CheckReviewResponse>>()
        result.isLoading(true)
        reviewV2Api.checkReview(request)
            .observe()
            ?.doOnComplete { result.isLoading(false) }
            ?.doOnError { result.isLoading(false) }
            ?.map {
                // The response is mapped to a payload before the code check, so the subscriber
                // sees only the mapped form.
                it.mapToPayload()
            }
            ?.subscribe({ p ->
                p?.let { p ->
                    if (p.meta?.code.orZero() in 200..299) {
                        result.isSuccess(p)
                    } else {
                        // Any server error list is ignored here. A single entry is built instead,
                        // carrying the meta message as both info and message.
                        result.isErrorFromMeta(
                            errorData = listOf(
                                ErrorDataShared(
                                    field = "",
                                    info = p.meta?.message,
                                    message = p.meta?.message
                                )
                            )
                        )
                    }
                }
            }, { t ->
                result.isError(t)
            })
        return result
    }

    /**
     * The parts arrive already built as multipart request bodies, and the map entries are sent as
     * form fields alongside the image part.
     */
    fun uploadPhoto(
        request: HashMap<String, RequestBody>,
        photo: MultipartBody.Part
    ): FDNMutableLiveData<ReviewPhoto> {
        val result = FDNMutableLiveData<ReviewPhoto>()
        result.isLoading(true)
        reviewV2Api.uploadPhoto(
            body = request,
            image = photo
        )
            .observe()
            ?.map { mapToReviewPhoto(it) }
            ?.doOnComplete { result.isLoading(false) }
            ?.doOnError { result.isLoading(false) }
            ?.subscribe({ p ->
                result.isLoading(false)
                // A null emission leaves loading false with no success or error.
                p?.let { p ->
                    if (p.meta?.code in 200..299) {
                        result.isSuccess(p)
                    } else {
                        result.isErrorFromMeta(p.errorData, p)
                    }
                }
            }, { t ->
                result.isLoading(false)
                result.isError(t)
            })
        return result
    }

    /**
     * Converts the network payload to the shared type field by field. A null payload gives a
     * PayloadShared with every field null. Meta and pagination are mapped only when present, and
     * each error entry goes through mapToErrorData.
     */
    private fun mapToReviewPhoto(payload: PayloadResponse<ReviewPhoto>?): PayloadShared<ReviewPhoto> {
        val data = payload?.data
        val meta = payload?.meta
        val pagination = payload?.pagination
        return PayloadShared(
            data = data,
            meta = if(payload != null && meta != null) meta.mapToMeta() else null,
            pagination = if (payload != null && pagination != null) pagination.mapToPagination() else null,
            errorData = payload?.errorData?.map { it.mapToErrorData() }
        )
    }

    /**
     * Same conversion as mapToReviewPhoto, applied to the report response type.
     */
    private fun mapToReportReview(payload: PayloadResponse<ReportReviewRequest>?): PayloadShared<ReportReviewRequest> {
        val data = payload?.data
        val meta = payload?.meta
        val pagination = payload?.pagination
        return PayloadShared(
            data = data,
            meta = if(payload != null && meta != null) meta.mapToMeta() else null,
            pagination = if (payload != null && pagination != null) pagination.mapToPagination() else null,
            errorData = payload?.errorData?.map { it.mapToErrorData() }
        )
    }
}
