/*
 * Declares the remote calls for product and treatment reviews: loading review form configuration,
 * listing reviews by item slug or by user, fetching one review, reporting, liking, and creating or
 * editing reviews. Every call is a suspend function that returns a Flow of PayloadResponse, so
 * callers must be in a coroutine and must also collect the flow to get the result. Product reviews
 * are addressed by an Int id, and treatment reviews by a String uuid.
 */
package com.galtania.data.fdbr.source.remote.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.product.ProductReviewConfigResponse
import com.galtania.data.fdbr.response.review.product.ReviewFormProductResponse
import com.galtania.data.fdbr.response.review.product.ReviewProductResponse
import com.galtania.data.fdbr.response.review.treatment.ReviewFormTreatmentResponse
import com.galtania.data.fdbr.response.review.treatment.ReviewTreatmentResponse
import com.galtania.data.fdbr.response.review.treatment.TreatmentReviewConfigResponse
import com.galtania.domain.fdbr.request.review.product.ProductReviewFormRequest
import com.galtania.domain.fdbr.request.review.treatment.TreatmentReviewFormRequest
import kotlinx.coroutines.flow.Flow

interface ReviewRemote {
    suspend fun getProductReviewConfig(): Flow<PayloadResponse<ProductReviewConfigResponse>>

    /**
     * The query map has untyped values, so callers must supply the parameter names and value types
     * that the implementation expects.
     */
    suspend fun getReviewsProduct(
        slug: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<ReviewProductResponse>>>

    suspend fun getReviewProduct(
        id: Int,
    ): Flow<PayloadResponse<ReviewProductResponse>>

    suspend fun getReviewsProfileProduct(
        username: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<ReviewProductResponse>>>

    /**
     * Report and like calls return PayloadResponse with a star projection, so callers can read the
     * wrapper but get no typed payload.
     */
    suspend fun postReportReviewProduct(
        type: String,
        id: Int,
    ): Flow<PayloadResponse<*>>

    suspend fun postLikeReviewProduct(
        isLike: Boolean,
        id: Int,
    ): Flow<PayloadResponse<*>>

    /**
     * Creating a review takes a csrfToken, but editReviewProduct does not; both use the same
     * ProductReviewFormRequest.
     */
    suspend fun addReviewProduct(
        csrfToken: String,
        request: ProductReviewFormRequest,
    ): Flow<PayloadResponse<ReviewFormProductResponse>>

    suspend fun editReviewProduct(
        id: Int,
        request: ProductReviewFormRequest,
    ): Flow<PayloadResponse<ReviewFormProductResponse>>

    suspend fun getTreatmentReviewConfig(): Flow<PayloadResponse<TreatmentReviewConfigResponse>>

    suspend fun getReviewsProfileTreatment(
        username: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<ReviewTreatmentResponse>>>

    /**
     * Returns a list of treatment reviews for a slug and query, matching getReviewsProduct.
     */
    suspend fun getReviewTreatment(
        slug: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<ReviewTreatmentResponse>>>


    suspend fun postReportReviewTreatment(
        type: String,
        uuid: String,
    ): Flow<PayloadResponse<*>>

    suspend fun postLikeReviewTreatment(
        isLike: Boolean,
        uuid: String
    ): Flow<PayloadResponse<*>>

    suspend fun addReviewTreatment(
        csrfToken: String,
        request: TreatmentReviewFormRequest
    ): Flow<PayloadResponse<ReviewFormTreatmentResponse>>

    /**
     * The parameter order is reversed from editReviewProduct, with the request first and the uuid
     * second.
     */
    suspend fun editReviewTreatment(
        request: TreatmentReviewFormRequest,
        uuid: String
    ): Flow<PayloadResponse<ReviewFormTreatmentResponse>>

}
