/*
 * Declares review operations for products and treatments, each returning a Flow of PayloadShared.
 * Single product reviews are addressed by integer id and treatment reviews by string uuid. Lists
 * are fetched by slug or username together with a free-form query map. Report and like calls carry
 * an untyped Any payload. The config calls return form configuration types, some of them bundled
 * with a review or with treatment detail.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.review.ProductReviewAndConfig
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.review.TreatmentDetailAndReviewConfig
import com.galtania.domain.fdbr.model.review.TreatmentReviewConfig
import com.galtania.domain.fdbr.request.review.product.ProductReviewConfig
import com.galtania.domain.fdbr.request.review.product.ProductReviewFormRequest
import com.galtania.domain.fdbr.request.review.treatment.TreatmentReviewFormRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface ReviewRepository {
    suspend fun getReviewsProduct(
        slug: String, query: HashMap<String, Any>
    ): Flow<PayloadShared<List<ReviewV2>>>

    /**
     * Profile lists are keyed by username and split into product and treatment reviews, both typed
     * as ReviewV2.
     */
    suspend fun getReviewsProfileProduct(
        username: String, query: HashMap<String, Any>
    ): Flow<PayloadShared<List<ReviewV2>>>

    suspend fun getReviewsProfileTreatment(
        username: String, query: HashMap<String, Any>
    ): Flow<PayloadShared<List<ReviewV2>>>

    suspend fun getReviewProduct(id: Int): Flow<PayloadShared<ReviewV2>>
    suspend fun addProductReview(request: ProductReviewFormRequest): Flow<PayloadShared<ReviewV2>>
    /**
     * The edit reuses ProductReviewFormRequest, and the target review id is passed separately.
     */
    suspend fun editProductReview(
        id: Int, request: ProductReviewFormRequest
    ): Flow<PayloadShared<ReviewV2>>

    /**
     * type is a free string that names the report kind, and the result has no typed body.
     */
    suspend fun postReportReviewProduct(
        type: String, id: Int
    ): Flow<PayloadShared<Any>>

    /**
     * isLike carries the like state to send for the review with this integer id.
     */
    suspend fun postLikeReviewProduct(
        isLike: Boolean, id: Int
    ): Flow<PayloadShared<Any>>

    suspend fun getReviewTreatment(
        slug: String, query: HashMap<String, Any>
    ): Flow<PayloadShared<List<ReviewV2>>>

    suspend fun addTreatmentReview(request: TreatmentReviewFormRequest): Flow<PayloadShared<ReviewV2>>
    /**
     * This takes the form first and the uuid second, the reverse of editProductReview's
     * id-then-request order.
     */
    suspend fun editTreatmentReview(
        request: TreatmentReviewFormRequest, uuid: String
    ): Flow<PayloadShared<ReviewV2>>

    suspend fun postReportReviewTreatment(type: String, uuid: String): Flow<PayloadShared<Any>>
    suspend fun postLikeReviewTreatment(
        isLike: Boolean, uuid: String
    ): Flow<PayloadShared<Any>>

    /**
     * reviewId is nullable, so callers may request the combined result without naming a review.
     */
    suspend fun getProductReviewAndConfig(
        reviewId: Int?
    ): Flow<PayloadShared<ProductReviewAndConfig>>

    suspend fun getProductReviewConfig(): Flow<PayloadShared<ProductReviewConfig>>

    suspend fun getTreatmentReviewConfig(): Flow<PayloadShared<TreatmentReviewConfig>>

    /**
     * Keyed by the variant slug, this returns treatment detail together with its review config in
     * one result.
     */
    suspend fun getTreatmentDetailAndReviewConfig(variantSlug: String): Flow<PayloadShared<TreatmentDetailAndReviewConfig>>
}
