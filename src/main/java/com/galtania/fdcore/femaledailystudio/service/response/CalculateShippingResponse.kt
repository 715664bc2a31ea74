/*
 * Holds the shipping-calculation flag that Gson reads from successfully_calculated, and converts
 * it into the domain model.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.domain.fds.model.CalculateShippingFDS
import com.google.gson.annotations.SerializedName

data class CalculateShippingResponse(
    @SerializedName("successfully_calculated")
    val successfullyCalculated: Boolean?
) {
    /**
     * A missing flag becomes false, so the domain model never gets null.
     */
    fun mapToCalculateShippingFDS(): CalculateShippingFDS {
        return CalculateShippingFDS(
            successfullyCalculated ?: false
        )
    }
}
