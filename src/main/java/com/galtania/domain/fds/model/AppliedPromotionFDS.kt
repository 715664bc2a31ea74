/*
 * Outcome of applying promotions, split into succeeded and failed lists, with an error flag.
 */
package com.galtania.domain.fds.model

data class AppliedPromotionFDS(
    val isHasError : Boolean,
    val message : String,
    val successPromotion: List<PromotionFDS>,
    val failedPromotion: List<PromotionFDS>
)
