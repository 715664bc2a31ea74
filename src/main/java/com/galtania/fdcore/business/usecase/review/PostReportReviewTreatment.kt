/*
 * Posts a report of the given type string against the treatment review with that uuid through the
 * review repository; its payload is typed only as Any.
 */
package com.galtania.fdcore.business.usecase.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.business.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow

class PostReportReviewTreatment(private val repo: ReviewRepository) {

    suspend operator fun invoke(type: String, uuid: String): Flow<PayloadResponse<Any>> =
        repo.postReportReviewTreatment(type, uuid)

}
