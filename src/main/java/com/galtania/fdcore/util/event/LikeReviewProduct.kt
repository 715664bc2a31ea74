/*
 * Product-event counterpart of LikeReview, wrapping the same ReviewV2 payload type.
 */
package com.galtania.fdcore.util.event

import com.galtania.domain.fdbr.model.review.ReviewV2

data class LikeReviewProduct(
    val review: ReviewV2
): ModuleProductEvent()
