/*
 * Edits a treatment review, keyed by a String uuid, through ReviewRepository.editTreatmentReview.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.request.review.treatment.TreatmentReviewFormRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class EditTreatmentReview(private val repo: ReviewRepository) {
     /**
      * The request comes before uuid here, the reverse of the argument order in EditProductReview.
      */
     suspend operator fun invoke(request: TreatmentReviewFormRequest,uuid: String):Flow<PayloadShared<ReviewV2>> = repo.editTreatmentReview(request,uuid)
}
