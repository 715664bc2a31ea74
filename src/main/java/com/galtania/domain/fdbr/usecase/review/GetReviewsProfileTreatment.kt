/*
 * Lists the treatment reviews on the profile given by username, passing username and query map
 * unchanged to ReviewRepository.getReviewsProfileTreatment.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

class GetReviewsProfileTreatment(private val repo: ReviewRepository) {
     suspend operator fun invoke(username: String, query:HashMap<String,Any>): Flow<PayloadShared<List<ReviewV2>>> = repo.getReviewsProfileTreatment(username,query)
}
