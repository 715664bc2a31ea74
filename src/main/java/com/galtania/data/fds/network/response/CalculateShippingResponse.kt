/*
 * Carries the shipping-calculation result flag parsed by Gson and maps it to the domain model.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.CalculateShippingFDS
import com.google.gson.annotations.SerializedName

data class CalculateShippingResponse(
    @SerializedName("successfully_calculated")
    val successfullyCalculated: Boolean?,
) {
    /**
     * Null counts as false, so only an explicit true reports success.
     */
    fun mapToCalculateShippingFDS(): CalculateShippingFDS =
        CalculateShippingFDS(
            successfullyCalculated = successfullyCalculated == true
        )
}
