/*
 * Fetches the treatment review form configuration from ReviewRepository; no arguments are needed.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.TreatmentReviewConfig
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetTreatmentReviewConfig(private val repo: ReviewRepository) {
     /**
      * TreatmentReviewConfig comes from the model package, unlike ProductReviewConfig.
      */
     suspend operator fun invoke(): Flow<PayloadShared<TreatmentReviewConfig>> = repo.getTreatmentReviewConfig()
}
