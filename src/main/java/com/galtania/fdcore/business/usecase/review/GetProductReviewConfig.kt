/*
 * Fetches the product review configuration with no arguments, forwarding to the review repository
 * and returning its response flow unchanged.
 */
package com.galtania.fdcore.business.usecase.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ProductReviewConfig
import com.galtania.fdcore.business.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow

class GetProductReviewConfig(private val repo: ReviewRepository) {

    suspend operator fun invoke(): Flow<PayloadResponse<ProductReviewConfig>> = repo.getProductReviewConfig()

}
