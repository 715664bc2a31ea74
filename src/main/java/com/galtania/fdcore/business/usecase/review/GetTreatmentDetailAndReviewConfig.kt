/*
 * Fetches a treatment's detail together with its review configuration as one combined result,
 * looked up by variant slug and delegated to the review repository.
 */
package com.galtania.fdcore.business.usecase.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.TreatmentDetailAndReviewConfig
import com.galtania.fdcore.business.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow

class GetTreatmentDetailAndReviewConfig(private val repo: ReviewRepository) {

    suspend operator fun invoke(variantSlug: String): Flow<PayloadResponse<TreatmentDetailAndReviewConfig>> =
        repo.getTreatmentDetailAndReviewConfig(variantSlug)

}
