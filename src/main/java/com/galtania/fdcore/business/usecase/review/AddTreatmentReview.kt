/*
 * Submits a new treatment review built from a treatment form request by passing it to the review
 * repository, whose returned flow carries the created review.
 */
package com.galtania.fdcore.business.usecase.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.application.schema.request.review.TreatmentReviewFormRequest
import com.galtania.fdcore.business.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow

class AddTreatmentReview(private val repo: ReviewRepository) {

    suspend operator fun invoke(request: TreatmentReviewFormRequest): Flow<PayloadResponse<ReviewV2>> =
        repo.addTreatmentReview(request)

}
