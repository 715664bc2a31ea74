/*
 * Lists reviews for the treatment given by slug, passing slug and query map unchanged to the
 * repository.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

class GetReviewsTreatment(private val repo: ReviewRepository) {
     /**
      * The repository method called is getReviewTreatment, singular, unlike this class name.
      */
     suspend operator fun invoke(slug: String,query:HashMap<String,Any>): Flow<PayloadShared<List<ReviewV2>>> = repo.getReviewTreatment(slug, query)
}
