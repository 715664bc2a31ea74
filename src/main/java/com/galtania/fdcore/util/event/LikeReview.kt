/*
 * Treatment event wrapping a ReviewV2; data class equality compares that review.
 */
package com.galtania.fdcore.util.event

import com.galtania.domain.fdbr.model.review.ReviewV2

data class LikeReview(
    val review: ReviewV2
): ModuleTreatmentEvent()
