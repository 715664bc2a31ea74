/*
 * Lists reviews for the treatment with the given slug, forwarding the slug and a free-form query
 * map unchanged to the review repository.
 */
package com.galtania.fdcore.business.usecase.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.business.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow

class GetReviewsTreatment(private val repo: ReviewRepository) {

    suspend operator fun invoke(slug: String, query: HashMap<String, Any>): Flow<PayloadResponse<List<ReviewV2>>> =
        repo.getReviewsTreatment(slug, query)

}
