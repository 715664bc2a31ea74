/*
 * Defines coroutine endpoints for product reviews and treatment reviews, each kind having config,
 * add, edit, read, listing, like and report calls. Every method is suspend and returns Retrofit's
 * Response, so an HTTP error status comes back as a value to inspect, while connection or parsing
 * failures are thrown into the calling coroutine. The companion holds only path constants and no
 * factory, so the implementation is created from ReviewV2Service::class.java wherever the client
 * is set up.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.product.ProductReviewConfigResponse
import com.galtania.data.fdbr.response.review.product.ReviewFormProductResponse
import com.galtania.data.fdbr.response.review.product.ReviewProductResponse
import com.galtania.data.fdbr.response.review.treatment.ReviewFormTreatmentResponse
import com.galtania.data.fdbr.response.review.treatment.ReviewTreatmentResponse
import com.galtania.data.fdbr.response.review.treatment.TreatmentReviewConfigResponse
import com.galtania.domain.fdbr.request.review.ReportReviewRequest
import com.galtania.domain.fdbr.request.review.ReviewLikeRequest
import com.galtania.domain.fdbr.request.review.product.ProductReviewFormRequest
import com.galtania.domain.fdbr.request.review.treatment.TreatmentReviewFormRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ReviewV2Service {

    //review product
    @GET(configProduct)
    suspend fun getProductReviewConfig(): Response<PayloadResponse<ProductReviewConfigResponse>>

    /**
     * Because csrfToken has a default and precedes body, a caller that keeps the default must pass
     * body by name.
     */
    @POST(addProductReview)
    suspend fun addProductReview(
        @Header("csrf-token") csrfToken: String = emptyString(),
        @Body body: ProductReviewFormRequest
    ): Response<PayloadResponse<ReviewFormProductResponse>>

    /**
     * This PUT to variant/{id} has the same path shape as the GET of variant/{slug}, so id 15 and
     * slug "15" build the same URL and only the HTTP method tells the two apart.
     */
    @PUT(editProductReview)
    suspend fun editProductReview(
        @Path("id") id: Int,
        @Body body: ProductReviewFormRequest
    ): Response<PayloadResponse<ReviewFormProductResponse>>

    /**
     * The detail/ segment keeps this single-review read apart from the slug listing; a GET with
     * slug "config" or "like" would otherwise build the same URL as those fixed paths.
     */
    @GET(reviewProduct)
    suspend fun getReviewProduct(@Path("id") id: Int): Response<PayloadResponse<ReviewProductResponse>>

    /**
     * The QueryMap is non-null, so callers must always supply a map, even an empty one for no
     * filters; each value is sent as its string form, so page 3 becomes page=3.
     */
    @GET(reviewsProfileProduct)
    suspend fun getReviewsProfileProduct(
        @Path("username") username: String,
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<ReviewProductResponse>>>

    @GET(reviewsProduct)
    suspend fun getReviewsProduct(
        @Path("slug") slug: String,
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<ReviewProductResponse>>>

    /**
     * The payload is typed Any and stays untyped, so callers can rely only on the status and the
     * PayloadResponse wrapper.
     */
    @POST(likeReviewProduct)
    suspend fun postLikeReviewProduct(@Body body: ReviewLikeRequest): Response<PayloadResponse<Any>>

    @POST(reportReviewProduct)
    suspend fun postReportReviewProduct(@Body body: ReportReviewRequest): Response<PayloadResponse<Any>>


    //review treatment
    @GET(configTreatment)
    suspend fun getTreatmentReviewConfig(): Response<PayloadResponse<TreatmentReviewConfigResponse>>

    /**
     * Takes the same header and named-body rule as addProductReview.
     */
    @POST(addTreatmentReview)
    suspend fun addTreatmentReview(
        @Header("csrf-token") csrfToken: String = emptyString(),
        @Body body: TreatmentReviewFormRequest
    ): Response<PayloadResponse<ReviewFormTreatmentResponse>>

    /**
     * Retrofit binds parameters by annotation rather than position, so body before the path
     * argument works; treatment reviews are edited by a String uuid, whereas product reviews use
     * an Int id.
     */
    @PUT(editTreatmentReview)
    suspend fun editTreatmentReview(
        @Body body: TreatmentReviewFormRequest,
        @Path("uuid") uuid: String
    ): Response<PayloadResponse<ReviewFormTreatmentResponse>>

    /**
     * Despite its singular name, this returns a list read by slug, the treatment counterpart of
     * getReviewsProduct.
     */
    @GET(reviewTreatment)
    suspend fun getReviewTreatment(
        @Path("slug") slug: String,
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<ReviewTreatmentResponse>>>

    @GET(reviewsProfileTreatment)
    suspend fun getReviewsProfileTreatment(
        @Path("username") username: String,
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<ReviewTreatmentResponse>>>

    @POST(likeReviewTreatment)
    suspend fun postLikeReviewTreatment(@Body body: ReviewLikeRequest): Response<PayloadResponse<Any>>

    @POST(reportReviewTreatment)
    suspend fun postReportReviewTreatment(@Body body: ReportReviewRequest): Response<PayloadResponse<Any>>

    companion object {
        private const val configProduct = "/app/v2/fdn-review/review/product/variant/config"
        private const val addProductReview = "/app/v2/fdn-review/review/product/variant"
        private const val editProductReview = "/app/v2/fdn-review/review/product/variant/{id}"
        private const val reviewsProduct = "/app/v2/fdn-review/review/product/variant/{slug}"
        private const val reviewProduct = "/app/v2/fdn-review/review/product/variant/detail/{id}"
        private const val reviewsProfileProduct = "/app/v2/fdn-review/review/product/variant/profile/{username}"
        private const val likeReviewProduct = "/app/v2/fdn-review/review/product/variant/like"
        private const val reportReviewProduct = "/app/v2/fdn-review/review/product/variant/report"

        // Treatment paths sit under /app/v2/review/service rather than the fdn-review prefix used
        // for products, and the same slug-versus-fixed-path overlap applies to config, like and
        // report.
        private const val configTreatment = "/app/v2/review/service/variant/config"
        private const val editTreatmentReview = "/app/v2/review/service/variant/{uuid}"
        private const val addTreatmentReview = "/app/v2/review/service/variant"
        private const val reviewTreatment = "/app/v2/review/service/variant/{slug}"
        private const val reviewsProfileTreatment = "/app/v2/review/service/variant/profile/{username}"
        private const val likeReviewTreatment = "/app/v2/review/service/variant/like"
        private const val reportReviewTreatment = "/app/v2/review/service/variant/report"

    }
}
