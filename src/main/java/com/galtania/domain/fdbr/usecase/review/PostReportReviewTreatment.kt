/*
 * Reports the treatment review keyed by uuid, passing the type string unchanged; the result
 * payload is star-projected.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class PostReportReviewTreatment(private val repo: ReviewRepository) {
    suspend operator fun invoke(type: String, uuid: String): Flow<PayloadShared<*>> = repo.postReportReviewTreatment(type,uuid)
}
