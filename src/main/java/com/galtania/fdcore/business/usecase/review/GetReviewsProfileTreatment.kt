/*
 * Lists treatment reviews for a username, passing it together with an open map of extra query
 * parameters unchanged to the review repository.
 */
package com.galtania.fdcore.business.usecase.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.business.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow

class GetReviewsProfileTreatment(private val repo: ReviewRepository) {

    suspend operator fun invoke(username: String, query: HashMap<String, Any>): Flow<PayloadResponse<List<ReviewV2>>> =
        repo.getReviewsProfileTreatment(username, query)

}
