/*
 * Groups the option lists offered for product reviews, both empty by default.
 */
package com.galtania.fdcore.application.model.review

data class ProductReviewConfig(
    val durationOfUse: List<DurationOfUse> = emptyList(),
    val placesToGet: List<PlacesToGet> = emptyList()
)
