/*
 * Declares coroutine Retrofit endpoints for the newer review flows: loading form configuration,
 * adding and editing treatment and product reviews, listing treatment reviews by slug or by
 * username, and liking or reporting treatment reviews. Each suspend call returns a raw Response
 * wrapping a PayloadResponse. HTTP error codes therefore come back as a Response whose
 * isSuccessful is false rather than as an exception, while network failures still throw. Callers
 * check the status before reading body().
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.request.review.ProductReviewFormRequest
import com.galtania.fdcore.application.schema.request.review.ReportReviewReq
import com.galtania.fdcore.application.schema.request.review.ReviewLikeReq
import com.galtania.fdcore.application.schema.request.review.TreatmentReviewFormRequest
import com.galtania.fdcore.application.schema.response.review.ProductReviewConfigResponse
import com.galtania.fdcore.application.schema.response.review.ReviewProductResponse
import com.galtania.fdcore.application.schema.response.review.ReviewV2Response
import com.galtania.fdcore.application.schema.response.review.TreatmentReviewConfigResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface ReviewV2Service {

    @GET(configTreatment)
    suspend fun getTreatmentReviewConfig(): Response<PayloadResponse<TreatmentReviewConfigResponse>>

    @GET(configProduct)
    suspend fun getProductReviewConfig(): Response<PayloadResponse<ProductReviewConfigResponse>>

    @POST(addTreatmentReview)
    suspend fun addTreatmentReview(
        @Header("csrf-token") token: String? = emptyString(),
        @Body body: TreatmentReviewFormRequest
    ): Response<PayloadResponse<ReviewV2Response>>

    /**
     * Editing sends the whole form again with PUT and addresses the treatment review by its uuid
     * string in the path. Product reviews, by contrast, are edited by an integer id.
     */
    @PUT(editTreatmentReview)
    suspend fun editTreatmentReview(
        @Body body: TreatmentReviewFormRequest,
        @Path("uuid") uuid: String
    ): Response<PayloadResponse<ReviewV2Response>>

    @POST(addProductReview)
    suspend fun addProductReview(
        @Header("csrf-token") token: String? = emptyString(),
        @Body body: ProductReviewFormRequest
    ): Response<PayloadResponse<ReviewProductResponse>>

    @PUT(editProductReview)
    suspend fun editProductReview(
        @Path("id") id: Int,
        @Body body: ProductReviewFormRequest,
    ): Response<PayloadResponse<ReviewProductResponse>>

    /**
     * Map entries become query parameters through toString, in the map's iteration order, which a
     * HashMap does not fix. A slug of "config" resolves to the same GET URL as
     * getTreatmentReviewConfig.
     */
    @GET(reviewsTreatment)
    suspend fun getReviewsTreatment(
        @Path("slug") slug: String,
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<ReviewV2Response>>>

    @GET(reviewsProfileTreatment)
    suspend fun getReviewsProfileTreatment(
        @Path("username") username: String,
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<ReviewV2Response>>>

    /**
     * Like and report share the variant path prefix with the slug listing but use POST, so they do
     * not collide with that GET route.
     */
    @POST(likeReviewTreatment)
    suspend fun postLikeTreatment(
        @Body body: ReviewLikeReq
    ): Response<PayloadResponse<Any>>

    @POST(reportReviewTreatment)
    suspend fun postReportTreatment(
        @Body body: ReportReviewReq
    ): Response<PayloadResponse<Any>>

    companion object {
        private const val addTreatmentReview = "/app/v2/review/service/variant"
        private const val editTreatmentReview = "/app/v2/review/service/variant/{uuid}"
        private const val configTreatment = "/app/v2/review/service/variant/config"
        private const val addProductReview = "/app/v2/fdn-review/review/product/variant"
        private const val editProductReview = "/app/v2/fdn-review/review/product/variant/{id}"
        private const val configProduct = "/app/v2/fdn-review/review/product/variant/config"
        private const val reviewsTreatment = "/app/v2/review/service/variant/{slug}"
        private const val reviewsProfileTreatment = "/app/v2/review/service/variant/profile/{username}"
        private const val likeReviewTreatment = "/app/v2/review/service/variant/like"
        private const val reportReviewTreatment = "/app/v2/review/service/variant/report"
    }
}
