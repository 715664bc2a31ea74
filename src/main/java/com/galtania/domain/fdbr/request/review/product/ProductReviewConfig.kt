/*
 * Groups the option lists for a product review form, the durations of use and the places to get.
 */
package com.galtania.domain.fdbr.request.review.product

import com.galtania.domain.fdbr.model.review.DurationOfUse
import com.galtania.domain.fdbr.request.review.PlacesToGet

data class ProductReviewConfig(
    val durationOfUse: List<DurationOfUse> = emptyList(),
    val placesToGet: List<PlacesToGet> = emptyList(),
)
