/*
 * Declares the review data contract: loading review configs, listing reviews by treatment slug or
 * by profile username, adding and editing product and treatment reviews, and reporting or liking a
 * treatment review. Every call is a suspend function that returns a Flow of PayloadResponse, so
 * callers suspend to get the flow and then collect it to receive results. Product reviews are
 * edited by an Int id, while treatment reviews are edited and reported by a String uuid. Note the
 * argument order: editProductReview takes the id before the request, but editTreatmentReview takes
 * the request before the uuid.
 */
package com.galtania.fdcore.business.repository.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ProductReviewConfig
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.application.model.review.TreatmentDetailAndReviewConfig
import com.galtania.fdcore.application.model.review.TreatmentReviewConfig
import com.galtania.fdcore.application.schema.request.review.ProductReviewFormRequest
import com.galtania.fdcore.application.schema.request.review.TreatmentReviewFormRequest
import kotlinx.coroutines.flow.Flow

/**
 * Both listing calls take an Any-valued query map, so this contract fixes no key names or paging
 * scheme.
 */
interface ReviewRepository {

    // 1. Treatment Detail + Review Config
    suspend fun getTreatmentDetailAndReviewConfig(
        variantSlug: String,
    ): Flow<PayloadResponse<TreatmentDetailAndReviewConfig>>

    // 2. Product Review Config
    suspend fun getProductReviewConfig(): Flow<PayloadResponse<ProductReviewConfig>>

    // 3. Treatment Review Config
    suspend fun getTreatmentReviewConfig(): Flow<PayloadResponse<TreatmentReviewConfig>>

    // 4. Kumpulan ReviewContent by Treatment
    suspend fun getReviewsTreatment(
        slug: String,
        query: HashMap<String, Any>,
    ): Flow<PayloadResponse<List<ReviewV2>>>

    // 5. Kumpulan ReviewContent by Profile
    suspend fun getReviewsProfileTreatment(
        username: String,
        query: HashMap<String, Any>,
    ): Flow<PayloadResponse<List<ReviewV2>>>

    // 6. Menambahkan Review
    suspend fun addProductReview(
        request: ProductReviewFormRequest,
    ): Flow<PayloadResponse<ReviewV2>>

    // 7. Mengedit Review
    suspend fun editProductReview(
        id: Int,
        request: ProductReviewFormRequest,
    ): Flow<PayloadResponse<ReviewV2>>

    // 8. Menambahkan Treatment Review
    suspend fun addTreatmentReview(
        request: TreatmentReviewFormRequest,
    ): Flow<PayloadResponse<ReviewV2>>

    // 9. Mengedit Treatment Review
    suspend fun editTreatmentReview(
        request: TreatmentReviewFormRequest,
        uuid: String,
    ): Flow<PayloadResponse<ReviewV2>>

    // 10. Report Review Treatment
    suspend fun postReportReviewTreatment(
        type: String,
        uuid: String,
    ): Flow<PayloadResponse<Any>>

    /**
     * The like state is passed as a Boolean rather than through separate like and unlike calls.
     * The payload is typed Any, so callers get no typed result.
     */
    suspend fun postLikeReviewTreatment(
        isLike: Boolean,
        uuid: String,
    ): Flow<PayloadResponse<Any>>

}
