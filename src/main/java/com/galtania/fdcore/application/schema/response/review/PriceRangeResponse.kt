/*
 * Gson-parsed price bracket converted into the PriceRange model: id and both prices go through
 * orZero, and a missing label becomes an empty string.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.ext.orZero
import com.galtania.fdcore.application.model.review.PriceRange
import com.google.gson.annotations.SerializedName

data class PriceRangeResponse(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("max_price")
    val maxPrice: Double? = null,

    @SerializedName("min_price")
    val minPrice: Double? = null,
) {
    fun mapToPriceRange(): PriceRange {
        // Argument order must match PriceRange's constructor; both prices are Double, so swapping
        // maxPrice and minPrice would still compile.
        return PriceRange(
            id.orZero(),
            label ?: "",
            maxPrice.orZero(),
            minPrice.orZero()
        )
    }
}
