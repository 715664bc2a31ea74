/*
 * Updates the product review with the given integer id from a form request; the id comes first
 * here, unlike EditTreatmentReview, which takes the request first and a string uuid.
 */
package com.galtania.fdcore.business.usecase.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.application.schema.request.review.ProductReviewFormRequest
import com.galtania.fdcore.business.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow

class EditProductReview(private val repo: ReviewRepository) {

    suspend operator fun invoke(id: Int, request: ProductReviewFormRequest): Flow<PayloadResponse<ReviewV2>> =
        repo.editProductReview(id, request)

}
