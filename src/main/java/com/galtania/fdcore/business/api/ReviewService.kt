/*
 * Defines the RxJava-based Retrofit endpoints for reviews: listing filtered reviews of a product,
 * checking posted reviews, uploading a review photo, reading one review or a user's reviews,
 * liking and reporting. Each call returns a cold Observable of a PayloadResponse, so the request
 * goes out only when subscribed. init(isV2) picks the base URL that the created client talks to.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.galtania.fdcore.application.schema.request.review.CheckReviewReq
import com.galtania.fdcore.application.schema.request.review.ReportReviewReq
import com.galtania.fdcore.application.schema.request.review.ReviewLikeReq
import com.galtania.fdcore.application.schema.response.post.CheckReviewRes
import com.galtania.fdcore.application.schema.response.review.ReviewDetailV2Response
import com.galtania.fdcore.application.schema.response.review.ReviewLikeRes
import com.galtania.fdcore.application.schema.response.review.ReviewResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewService {

    @GET(reviews)
    fun reviewsOfProduct(
        @Query("product_id") productId: Int? = null,
        @Query("age_range_ids") ageRangeId: String? = null,
        @Query("skin_type_ids") skinTypeId: String? = null,
        @Query("hair_texture_ids") hairTextureId: String? = null,
        @Query("hair_type_ids") hairTypeId: String? = null,
        @Query("skin_tone_ids") skinToneId: String? = null,
        @Query("skin_undertone_ids") skinUndertoneId: String? = null,
        @Query("sort") sort: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null
    ): Observable<PayloadResponse<List<ReviewResponse>>>

    @POST(check)
    fun checkReview(
        @Body body: CheckReviewReq
    ): Observable<PayloadResponse<List<CheckReviewRes>>>

    @Multipart
    @POST(upload)
    fun uploadPhoto(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Observable<PayloadResponse<ReviewPhoto>>

    @GET(detail)
    fun review(
        @Path("reviewId") reviewId: Int
    ): Observable<PayloadResponse<ReviewDetailV2Response>>

    @GET(list)
    fun getListUserReview(
        @Path("userId") userId: Int?,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<ReviewDetailV2Response>>>

    @POST(like)
    fun like(
        @Path("reviewId") reviewId: Int?,
        @Body body: ReviewLikeReq?
    ): Observable<PayloadResponse<ReviewLikeRes>>

    @POST(report)
    fun report(
        @Body body: ReportReviewReq
    ): Observable<PayloadResponse<ReportReviewReq>>

    companion object {
        private const val reviews = "/app/v1/reviews"
        private const val check = "/app/v1/user/post/check_review"
        private const val upload = "/app/v2/media/upload_photo"
        private const val detail = "/app/v2/review/product/{reviewId}"
        private const val list = "/app/v3/user/review/{userId}"
        private const val like = "/app/v1/user/like/review/{reviewId}"
        private const val report = "/app/v1/user/review/report"

        // Both branches feed the same absolute paths, so isV2 changes only the base URL whose
        // scheme and host those paths resolve against.
        fun init(isV2: Boolean): ReviewService {
            val baseUrl = if (isV2) {
                BuildConfigUtils.getBaseUrlV2()
            } else {
                BuildConfigUtils.baseUrl
            }

            return Networks.bridge(
                baseUrl = baseUrl,
                context = ApplicationProviderUtils.get()
            ).create(ReviewService::class.java)
        }
    }
}
