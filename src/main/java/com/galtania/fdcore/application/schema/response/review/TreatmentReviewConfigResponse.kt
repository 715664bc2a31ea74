/*
 * Turns a Gson-parsed review config payload into the TreatmentReviewConfig model by mapping each
 * price range and visit frequency entry through its own response mapper.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.fdcore.application.model.review.TreatmentReviewConfig
import com.google.gson.annotations.SerializedName

data class TreatmentReviewConfigResponse(
    @SerializedName("price_range")
    val priceRanges: List<PriceRangeResponse>? = null,
    @SerializedName("visit_frequency")
    val visitFrequencies: List<VisitFrequencyResponse>? = null
) {

    fun mapToTreatmentReviewConfig(): TreatmentReviewConfig {
        // A missing JSON list becomes an empty list, so the model always receives non-null lists.
        val priceRanges = priceRanges?.map { it.mapToPriceRange() } ?: emptyList()
        val visitFrequencies = visitFrequencies?.map { it.mapToVisitFrequency() } ?: emptyList()

        return TreatmentReviewConfig(
            priceRanges = priceRanges,
            visitFrequencies = visitFrequencies
        )
    }

}
