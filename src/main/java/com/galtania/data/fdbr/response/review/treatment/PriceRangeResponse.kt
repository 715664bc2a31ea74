/*
 * Holds one price range option as Gson decodes it, with every field nullable, and converts it into
 * the domain PriceRange in mapToPriceRange.
 */
package com.galtania.data.fdbr.response.review.treatment

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.review.PriceRange
import com.google.gson.annotations.SerializedName

data class PriceRangeResponse(@SerializedName("id")
                              val id: Int? = null,
                              @SerializedName("label")
                              val label: String? = null,
                              @SerializedName("max_price")
                              val maxPrice: Double? = null,
                              @SerializedName("min_price")
                              val minPrice: Double? = null) {

    fun mapToPriceRange(): PriceRange{
        // The standard orEmpty turns a missing label into an empty string, while id and both
        // prices each pass through orZero.
        return PriceRange(id = id.orZero(),
            label = label.orEmpty(),
            maxPrice = maxPrice.orZero(),
            minPrice = minPrice.orZero())
    }
}
