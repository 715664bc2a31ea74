/*
 * A treatment rating summary: an overall score, four category scores and the review count.
 */
package com.galtania.components.model

data class RatingTreatmentModel(
    val ratingOverall: Double,
    val ratingFacility: Double,
    val ratingHospitality: Double,
    val ratingQuality: Double,
    val ratingCleanliness: Double,
    val totalReview: Int
)
