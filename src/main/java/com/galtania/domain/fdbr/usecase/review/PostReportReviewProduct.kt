/*
 * Reports the product review with the given Int id, sending the type string unchanged to
 * ReviewRepository.postReportReviewProduct.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class PostReportReviewProduct(private val repo: ReviewRepository) {
    suspend operator fun invoke(type: String, id: Int): Flow<PayloadShared<*>> = repo.postReportReviewProduct(type,id)
}
