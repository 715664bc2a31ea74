/*
 * Fetches a product review together with the review form config in one flow, via ReviewRepository.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ProductReviewAndConfig
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetProductReviewAndConfig(private val repo: ReviewRepository) {
     /**
      * reviewId is nullable and is passed through as is.
      */
     suspend operator fun invoke(reviewId:Int?):Flow<PayloadShared<ProductReviewAndConfig>> = repo.getProductReviewAndConfig(reviewId)
}
