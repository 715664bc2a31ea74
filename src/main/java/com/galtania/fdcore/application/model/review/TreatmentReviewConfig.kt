/*
 * Holds the price-range and visit-frequency choices for treatment reviews, empty by default.
 */
package com.galtania.fdcore.application.model.review

data class TreatmentReviewConfig(
    val priceRanges: List<PriceRange> = emptyList(),
    val visitFrequencies: List<VisitFrequency> = emptyList()
)
