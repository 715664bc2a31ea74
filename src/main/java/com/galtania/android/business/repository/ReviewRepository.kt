/*
 * Wraps the review network API and an optional local ReviewDao behind LiveData holders. Each
 * network method creates a fresh AmMutableLiveData, marks it loading, subscribes to the API call
 * through the observe extension, and later pushes success or error into the holder it has already
 * returned. Adding, checking and updating reviews also treat a meta code outside 200..299 as an
 * error, even when the call itself succeeds. Fetched reviews pass through ReviewMapper before they
 * reach the holder. Local methods forward to ReviewDao, and do nothing or return null when no DAO
 * was supplied.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Review
import com.galtania.android.application.model.mapper.ReviewMapper
import com.galtania.android.application.schema.request.review.AddReviewReq
import com.galtania.android.application.schema.request.review.CheckReviewReq
import com.galtania.android.application.schema.request.review.ReportReviewReq
import com.galtania.android.application.schema.request.review.ReviewLikeReq
import com.galtania.android.application.schema.response.post.CheckReviewRes
import com.galtania.android.application.schema.response.review.AddReviewResponse
import com.galtania.android.application.schema.response.review.ReviewDetailResponse
import com.galtania.android.application.schema.response.review.ReviewLikeRes
import com.galtania.android.application.schema.response.review.ReviewResponse
import com.galtania.android.business.api.Review as ReviewApi
import com.galtania.android.business.dao.ReviewDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe
import com.galtania.android.util.schema.network.ErrorData
import com.galtania.android.util.schema.network.Payload

/**
 * The DAO defaults to null, so a repository built without one can still make network calls, but
 * every local method becomes a no-op or returns null.
 */
class ReviewRepository(private val reviewDao: ReviewDao? = null) {
    /**
     * When init() yields null, each network method skips its whole request block and returns a
     * holder that is never marked loading, success or error.
     */
    private val reviewApi: ReviewApi? = ReviewApi.init()

    fun like(reviewId: Int, state: Boolean): AmMutableLiveData<ReviewLikeRes> {
        val resource = AmMutableLiveData<ReviewLikeRes>()

        reviewApi?.let { api ->
            resource.isLoading()
            api.like(reviewId, ReviewLikeReq(state))
                .observe()
                ?.subscribe({ payload ->
                    payload?.let { resource.isSuccess(it) }
                }, {
                    // The payload assignment below goes through safe calls, so it only takes
                    // effect if the holder has a value once isError has run. The rebuilt Payload
                    // keeps that value's meta.
                    resource.isError(it)
                    // Keep the requested like state so callers can roll back the UI
                    resource.value?.payload =
                        Payload(resource.value?.meta, ReviewLikeRes(reviewId = reviewId, like = state))
                })
        }
        // Returned before the request completes, so callers must observe the holder to see the
        // result.
        return resource
    }

    /**
     * Changes only the stored like state and like count; the server is not contacted here.
     */
    suspend fun changeLike(reviewId: Int, state: Boolean, totalLike: Int) {
        reviewDao?.changeLikeReview(reviewId, state, totalLike)
    }

    fun list(
        id: Int,
        nextPage: Int? = null
    ) = AmMutableLiveData<ReviewResponse>().apply {
        // Inside run, reviews resolves on the API, while isLoading, isSuccess and isError resolve
        // on the holder created by apply.
        reviewApi?.run {
            isLoading()
            reviews(id, nextPage)
                .observe()
                ?.subscribe({ payload ->
                    payload?.let { isSuccess(it) }
                }, {
                    isError(it)
                })
        }
    }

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
    ): AmMutableLiveData<List<Review>> {
        val resource = AmMutableLiveData<List<Review>>()
        reviewApi?.let { api ->
            resource.isLoading()
            // Every filter is nullable and forwarded as given; the repository adds no defaults of
            // its own.
            api.reviewsOfProduct(
                productId,
                ageRangeIds,
                skinTypeIds,
                hairTextureIds,
                hairTypeIds,
                skinToneIds,
                skinUndertoneIds,
                sort,
                limit,
                page
            )
                .observe()
                ?.subscribe({ payload ->
                    payload?.let {
                        // manageReviews hands each review to the mapper and returns the same
                        // payload object, so the holder receives the original payload.
                        val result = manageReviews(it)
                        resource.isSuccess(result)
                    }
                }, {
                    resource.isError(it)
                })
        }
        return resource
    }

    fun detail(reviewId: Int, productId: Int): AmMutableLiveData<Review> {
        val resource = AmMutableLiveData<Review>()
        reviewApi?.let { api ->
            resource.isLoading()
            // api.review takes the product id first and then the review id.
            api.review(productId, reviewId)
                .observe()
                ?.subscribe({ payload ->
                    payload?.let {
                        val result = manageReview(it)
                        resource.isSuccess(result)
                    }
                }, {
                    resource.isError(it)
                })
        }
        return resource
    }

    /**
     * The holder is typed with the request class ReportReviewReq, so observers receive that type
     * on success.
     */
    fun report(commentId: Int, type: String): AmMutableLiveData<ReportReviewReq> {
        val resource = AmMutableLiveData<ReportReviewReq>()
        reviewApi?.let { api ->
            resource.isLoading()
            api.report(ReportReviewReq(commentId, type))
                .observe()
                ?.subscribe({ payload ->
                    payload?.let {
                        resource.isSuccess(it)
                    }
                }, {
                    resource.isError(it)
                })
        }
        return resource
    }

    fun addReview(request: AddReviewReq): AmMutableLiveData<AddReviewResponse> {
        val resource = AmMutableLiveData<AddReviewResponse>()
        reviewApi?.let { api ->
            resource.isLoading()
            api.addReview(request)
                .observe()
                ?.subscribe({ payload ->
                    payload?.let {
                        // A missing meta or code becomes 0, which is outside 200..299. A payload
                        // without meta is therefore reported as an error. Code 201 passes, and
                        // code 404 fails.
                        val code = it.meta?.code ?: 0
                        if (code !in 200..299) {
                            // The error entry has an empty first field and repeats the server
                            // message in both of the other fields.
                            resource.isErrorFromMeta(listOf(ErrorData("", it.meta?.message, it.meta?.message)))
                        } else {
                            resource.isSuccess(it)
                        }
                    }
                }, {
                    resource.isError(it)
                })
        }
        return resource
    }

    fun checkReview(request: CheckReviewReq): AmMutableLiveData<List<CheckReviewRes>> {
        val resource = AmMutableLiveData<List<CheckReviewRes>>()
        reviewApi?.let { api ->
            resource.isLoading()
            api.checkReview(request)
                .observe()
                ?.subscribe({ payload ->
                    payload?.let {
                        // Same rule as addReview: a code of 0 or any non-2xx code turns a
                        // delivered payload into an error.
                        val code = it.meta?.code ?: 0
                        if (code !in 200..299) {
                            resource.isErrorFromMeta(listOf(ErrorData("", it.meta?.message, it.meta?.message)))
                        } else {
                            resource.isSuccess(it)
                        }
                    }
                }, {
                    resource.isError(it)
                })
        }
        return resource
    }

    fun updateReview(reviewId: Int, request: AddReviewReq): AmMutableLiveData<ReviewDetailResponse> {
        val resource = AmMutableLiveData<ReviewDetailResponse>()
        reviewApi?.let { api ->
            resource.isLoading()
            api.updateReview(reviewId, request)
                .observe()
                ?.subscribe({ payload ->
                    payload?.let {
                        // Same 2xx check, applied to the detail response of an edited review.
                        val code = it.meta?.code ?: 0
                        if (code !in 200..299) {
                            resource.isErrorFromMeta(listOf(ErrorData("", it.meta?.message, it.meta?.message)))
                        } else {
                            resource.isSuccess(it)
                        }
                    }
                }, {
                    resource.isError(it)
                })
        }
        return resource
    }

    /**
     * The mapper's return value is discarded, so any effect of reviewMapping reaches callers only
     * through the Review object it is given.
     */
    private fun manageReview(resource: Payload<Review>): Payload<Review> {
        resource.data?.let { ReviewMapper.reviewMapping(it) }
        return resource
    }

    private fun manageReviews(resource: Payload<List<Review>>): Payload<List<Review>> {
        // A null data list skips mapping, and the payload is returned unchanged.
        resource.data?.forEach {
            ReviewMapper.reviewMapping(it)
        }
        return resource
    }

    suspend fun updateLocalReview(
        reviewId: Int,
        durationOfUse: String?,
        isFirstTimeUse: String?,
        isRecommended: String?,
        rating: Double,
        textReview: String?,
        orderPlace: String?
    ) {
        // Only the local copy is changed; the remote update goes through updateReview.
        reviewDao?.updateReview(reviewId, durationOfUse, isFirstTimeUse, isRecommended, rating, textReview, orderPlace)
    }

    fun review(_reviewId: Int?): LiveData<Review>? {
        // A null id returns null without touching the DAO, as does a missing DAO.
        return _reviewId?.let { id ->
            reviewDao?.review(id)
        }
    }

    suspend fun insertReviews(list: List<Review>) {
        // Writes the given reviews into local storage through the DAO; without a DAO nothing is
        // stored.
        reviewDao?.insert(list)
    }

    fun getReviewsLocal(userId: Int): LiveData<List<Review>>? {
        // Returns the DAO's LiveData of this user's reviews, or null when no DAO was supplied.
        return reviewDao?.getReviews(userId)
    }
}
