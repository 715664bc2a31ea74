/*
 * Submits a new treatment review by passing the form request unchanged to
 * ReviewRepository.addTreatmentReview.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.request.review.treatment.TreatmentReviewFormRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class AddTreatmentReview(private val repo: ReviewRepository) {
     /**
      * The result type is the same PayloadShared<ReviewV2> as the product variant; only the
      * request type differs.
      */
     suspend operator fun invoke(request: TreatmentReviewFormRequest):Flow<PayloadShared<ReviewV2>> = repo.addTreatmentReview(request)
}
