/*
 * Declares the review endpoints as a Retrofit interface, with each path kept in the companion
 * object. Every call returns an RxJava Observable of a Payload that wraps the parsed response.
 * Query arguments filter and page a product's reviews, path arguments name the product, review or
 * user, and bodies carry the request objects.
 */
package com.galtania.android.business.api

import com.galtania.android.application.schema.request.review.AddReviewReq
import com.galtania.android.application.schema.request.review.CheckReviewReq
import com.galtania.android.application.schema.request.review.ReportReviewReq
import com.galtania.android.application.schema.request.review.ReviewLikeReq
import com.galtania.android.application.schema.response.post.CheckReviewRes
import com.galtania.android.application.schema.response.review.AddReviewResponse
import com.galtania.android.application.schema.response.review.ReviewDetailResponse
import com.galtania.android.application.schema.response.review.ReviewLikeRes
import com.galtania.android.application.schema.response.review.ReviewResponse
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface Review {
    /**
     * Each filter defaults to null, and Retrofit leaves a null query value out of the URL, so only
     * the filters a caller sets are sent; the entity is fully qualified because Review here names
     * this interface.
     */
    @GET(reviews)
    fun reviewsOfProduct(
        @Query("product_id") productId: Int? = null,
        @Query("age_range_ids") ageRangeIds: String? = null,
        @Query("skin_type_ids") skinTypeIds: String? = null,
        @Query("hair_texture_ids") hairTextureIds: String? = null,
        @Query("hair_type_ids") hairTypeIds: String? = null,
        @Query("skin_tone_ids") skinToneIds: String? = null,
        @Query("skin_undertone_ids") skinUndertoneIds: String? = null,
        @Query("sort") sort: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null
    ): Observable<Payload<List<com.galtania.android.application.entity.Review>>>

    @POST(add)
    fun addReview(@Body body: AddReviewReq): Observable<Payload<AddReviewResponse>>

    @GET(detail)
    fun review(
        @Path("productId") productId: Int? = null,
        @Path("reviewId") reviewId: Int? = null
    ): Observable<Payload<com.galtania.android.application.entity.Review>>

    /**
     * This uses the same path shape as the user list below; only the PUT or GET verb decides which
     * endpoint is called.
     */
    @PUT(update)
    fun updateReview(
        @Path("reviewId") reviewId: Int,
        @Body body: AddReviewReq
    ): Observable<Payload<ReviewDetailResponse>>

    /**
     * Unlike reviewsOfProduct, limit defaults to 18, not null, so a page size is sent unless the
     * caller passes null.
     */
    @GET(list)
    fun reviews(
        @Path("userId") id: Int?,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<Payload<ReviewResponse>>

    /**
     * The response body is parsed into the same type as the request body.
     */
    @POST(report)
    fun report(@Body body: ReportReviewReq): Observable<Payload<ReportReviewReq>>

    @POST(check)
    fun checkReview(@Body body: CheckReviewReq): Observable<Payload<List<CheckReviewRes>>>

    @POST(like)
    fun like(
        @Path("reviewId") reviewId: Int?,
        @Body body: ReviewLikeReq?
    ): Observable<Payload<ReviewLikeRes>>

    companion object {
        private const val reviews = "/app/v1/reviews"
        private const val add = "/app/v1/user/review"
        private const val detail = "/app/v1/user/review/{productId}/{reviewId}"
        private const val update = "/app/v1/user/review/{reviewId}"
        private const val list = "/app/v1/user/review/{userId}"
        private const val report = "/app/v1/user/review/report"
        private const val check = "/app/v1/user/post/check_review"
        private const val like = "/app/v1/user/like/review/{reviewId}"
        // Creates a new Networks on every call and builds the implementation from its bridge();
        // the leading slash on each path makes Retrofit resolve it from the base URL's host root.
        fun init(): Review = Networks().bridge().create(Review::class.java)

    }
}
