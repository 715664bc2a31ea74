/*
 * Holds the price range and visit frequency lists, both empty by default.
 */
package com.galtania.domain.fdbr.model.review

data class TreatmentReviewConfig(
    val priceRanges: List<PriceRange> = listOf(),
    val visitFrequencies: List<VisitFrequency> = listOf()
)
