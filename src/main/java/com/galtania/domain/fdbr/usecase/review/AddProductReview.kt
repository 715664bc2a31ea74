/*
 * Submits a new product review by passing the form request unchanged to
 * ReviewRepository.addProductReview.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.request.review.product.ProductReviewFormRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class AddProductReview(private val repo: ReviewRepository) {
     /**
      * Operator invoke lets the instance be called like a function.
      */
     suspend operator fun invoke(request: ProductReviewFormRequest):Flow<PayloadShared<ReviewV2>> = repo.addProductReview(request)
}
