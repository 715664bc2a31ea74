/*
 * Fetches one product review by its Int id from ReviewRepository.getReviewProduct and returns the
 * repository's flow unchanged.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetReviewProduct(private val repo: ReviewRepository) {
     suspend operator fun invoke(id: Int): Flow<PayloadShared<ReviewV2>> = repo.getReviewProduct(id)
}
