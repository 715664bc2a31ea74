/*
 * Fetches the product review form configuration from ReviewRepository; it takes no arguments.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.request.review.product.ProductReviewConfig
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetProductReviewConfig(private val repo: ReviewRepository) {
     /**
      * ProductReviewConfig is imported from the request package, not the model package.
      */
     suspend operator fun invoke(): Flow<PayloadShared<ProductReviewConfig>> = repo.getProductReviewConfig()
}
