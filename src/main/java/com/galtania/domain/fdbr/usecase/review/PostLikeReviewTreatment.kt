/*
 * Posts the isLike flag for the treatment review keyed by the String uuid, via
 * ReviewRepository.postLikeReviewTreatment.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class PostLikeReviewTreatment(private val repo: ReviewRepository) {
    suspend operator fun invoke(isLike: Boolean, uuid: String): Flow<PayloadShared<*>> = repo.postLikeReviewTreatment(isLike,uuid)
}
