/*
 * Updates a treatment review identified by a string uuid rather than a numeric id; the request
 * comes first, and both values go unchanged to the review repository.
 */
package com.galtania.fdcore.business.usecase.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.application.schema.request.review.TreatmentReviewFormRequest
import com.galtania.fdcore.business.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow

class EditTreatmentReview(private val repo: ReviewRepository) {

    suspend operator fun invoke(request: TreatmentReviewFormRequest, uuid: String): Flow<PayloadResponse<ReviewV2>> =
        repo.editTreatmentReview(request, uuid)

}
