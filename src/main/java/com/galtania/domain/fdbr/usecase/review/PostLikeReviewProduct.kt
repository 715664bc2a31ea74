/*
 * Posts the isLike flag for the product review with the given Int id via ReviewRepository.
 */
package com.galtania.domain.fdbr.usecase.review

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class PostLikeReviewProduct(private val repo: ReviewRepository) {
    /**
     * The payload type is star-projected, so its data can only be read as Any?.
     */
    suspend operator fun invoke(isLike: Boolean, id: Int): Flow<PayloadShared<*>> = repo.postLikeReviewProduct(isLike,id)
}
