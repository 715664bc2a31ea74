/*
 * Maps the Gson-parsed review config into the domain TreatmentReviewConfig, sending each price
 * range and visit frequency entry through its own mapper.
 */
package com.galtania.data.fdbr.response.review.treatment

import com.galtania.domain.fdbr.model.review.TreatmentReviewConfig
import com.google.gson.annotations.SerializedName

data class TreatmentReviewConfigResponse(
        @SerializedName("price_range")
        val priceRanges: List<PriceRangeResponse>? = null,
        @SerializedName("visit_frequency")
        val visitFrequencies: List<VisitFrequencyResponse>? = null
) {

    fun mapToTreatmentReviewConfig(): TreatmentReviewConfig {
        // A list missing from the JSON becomes an empty list rather than null, so the domain model
        // never holds a null list.
        return TreatmentReviewConfig(
                priceRanges = priceRanges?.map { it.mapToPriceRange() }.orEmpty(),
                visitFrequencies = visitFrequencies?.map { it.mapToVisitFrequency() }.orEmpty()
        )
    }
}
