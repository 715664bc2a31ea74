/*
 * Submits a new product review built from a form request by handing it to the review repository,
 * whose flow carries the resulting review.
 */
package com.galtania.fdcore.business.usecase.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.application.schema.request.review.ProductReviewFormRequest
import com.galtania.fdcore.business.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow

class AddProductReview(private val repo: ReviewRepository) {

    suspend operator fun invoke(request: ProductReviewFormRequest): Flow<PayloadResponse<ReviewV2>> = repo.addProductReview(request)

}
