/*
 * Fetches a treatment's detail together with the treatment review config in one flow from
 * ReviewRepository.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.TreatmentDetailAndReviewConfig
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetTreatmentDetailAndReviewConfig(private val repo: ReviewRepository) {
     /**
      * The treatment is looked up by variantSlug, which is passed as is.
      */
     suspend operator fun invoke(variantSlug:String):Flow<PayloadShared<TreatmentDetailAndReviewConfig>> = repo.getTreatmentDetailAndReviewConfig(variantSlug)
}
