/*
 * Converts a shipping-calculation payload into its domain form, carrying meta and errorData
 * across.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.CalculateShippingFDS

fun PayloadResponse<CalculateShippingResponse>.mapToCalculateShippingFDS(): PayloadResponse<CalculateShippingFDS> {
    // Null data stays null here instead of turning into false.
    return PayloadResponse(
        meta,
        data?.mapToCalculateShippingFDS(),
        errorData = errorData
    )
}
