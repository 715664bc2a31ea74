/*
 * Declares the remote contract for product and treatment reviews: fetching review configurations,
 * listing reviews, adding, editing, liking and reporting them. Each call returns a flow of payload
 * responses.
 */
package com.galtania.fdcore.business.datasource.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.request.review.ProductReviewFormRequest
import com.galtania.fdcore.application.schema.request.review.TreatmentReviewFormRequest
import com.galtania.fdcore.application.schema.response.review.ProductReviewConfigResponse
import com.galtania.fdcore.application.schema.response.review.ReviewProductResponse
import com.galtania.fdcore.application.schema.response.review.ReviewV2Response
import com.galtania.fdcore.application.schema.response.review.TreatmentReviewConfigResponse
import kotlinx.coroutines.flow.Flow

interface ReviewRemote {
    suspend fun getProductReviewConfig(): Flow<PayloadResponse<ProductReviewConfigResponse>>

    /**
     * Adding needs a CSRF token with the form, while editing a product review takes only a numeric
     * id.
     */
    suspend fun addReviewProduct(csrfToken: String, request: ProductReviewFormRequest): Flow<PayloadResponse<ReviewProductResponse>>

    suspend fun getReviewsProfileTreatment(
        username: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<ReviewV2Response>>>

    suspend fun editReviewProduct(id: Int, request: ProductReviewFormRequest): Flow<PayloadResponse<ReviewProductResponse>>

    suspend fun addReviewTreatment(
        csrfToken: String,
        request: TreatmentReviewFormRequest
    ): Flow<PayloadResponse<ReviewV2Response>>

    /**
     * Treatment reviews are identified by a string uuid, whereas product reviews use an Int id.
     */
    suspend fun editReviewTreatment(
        request: TreatmentReviewFormRequest,
        uuid: String
    ): Flow<PayloadResponse<ReviewV2Response>>

    suspend fun postLikeReviewTreatment(
        isLike: Boolean,
        uuid: String
    ): Flow<PayloadResponse<Any>>

    /**
     * Treatment reviews are listed by slug, while the profile listing is keyed by username; both
     * take a paging or filter query map.
     */
    suspend fun getReviewsTreatment(
        slug: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<ReviewV2Response>>>

    suspend fun getTreatmentReviewConfig(): Flow<PayloadResponse<TreatmentReviewConfigResponse>>

    /**
     * The report type is passed as a free string, and the payload comes back untyped as Any.
     */
    suspend fun postReportReviewTreatment(
        type: String,
        uuid: String
    ): Flow<PayloadResponse<Any>>
}
