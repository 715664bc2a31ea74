/*
 * Lists the product reviews on the profile given by username, forwarding username and query map
 * unchanged to ReviewRepository.getReviewsProfileProduct.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

class GetReviewsProfileProduct(private val repo: ReviewRepository) {
     suspend operator fun invoke(username: String, query:HashMap<String,Any>): Flow<PayloadShared<List<ReviewV2>>> = repo.getReviewsProfileProduct(username,query)
}
