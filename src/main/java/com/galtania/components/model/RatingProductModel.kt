/*
 * A product rating summary: the average, review totals, and a count for each star level from five
 * to one.
 */
package com.galtania.components.model

data class RatingProductModel(
    val totalRating: Double,
    val totalReview: Int,
    val totalReviewRecommended: String,
    val star5: Int,
    val star4: Int,
    val star3: Int,
    val star2: Int,
    val star1: Int
)
