/*
 * Result of applying promotions: error flag, message, and succeeded and failed promotion lists.
 */
package com.galtania.fdcore.femaledailystudio.model

data class AppliedPromotionFDS(
    val isHasError: Boolean,
    val message: String,
    val successPromotion: List<PromotionFDS>,
    val failedPromotion: List<PromotionFDS>,
)
