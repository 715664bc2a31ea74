/*
 * Lists reviews for the product given by slug through ReviewRepository.getReviewsProduct.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

class GetReviewsProduct(private val repo: ReviewRepository) {
     /**
      * The query parameter requires a java.util.HashMap, not any Map, and is passed on unchanged.
      */
     suspend operator fun invoke(slug: String, query: HashMap<String,Any>): Flow<PayloadShared<List<ReviewV2>>> = repo.getReviewsProduct(slug,query)
}
