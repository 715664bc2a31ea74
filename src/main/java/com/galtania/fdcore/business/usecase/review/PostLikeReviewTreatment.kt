/*
 * Posts the isLike flag for the treatment review with the given uuid through the review
 * repository; its payload is typed only as Any.
 */
package com.galtania.fdcore.business.usecase.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.business.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow

class PostLikeReviewTreatment(private val repo: ReviewRepository) {

    suspend operator fun invoke(isLike: Boolean, uuid: String): Flow<PayloadResponse<Any>> =
        repo.postLikeReviewTreatment(isLike, uuid)

}
