/*
 * Edits an existing product review, identified by its Int id, by forwarding to
 * ReviewRepository.editProductReview.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.request.review.product.ProductReviewFormRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class EditProductReview(private val repo: ReviewRepository) {
     /**
      * No check is made on id or request here.
      */
     suspend operator fun invoke(id: Int, request: ProductReviewFormRequest):Flow<PayloadShared<ReviewV2>> = repo.editProductReview(id,request)
}
