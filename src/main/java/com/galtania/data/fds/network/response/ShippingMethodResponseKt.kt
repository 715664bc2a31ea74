/*
 * List and payload helpers that keep only available shipping options and map them to
 * ShippingMethodFDS.
 */
@file:JvmName("ShippingMethodResponseKt")

package com.galtania.data.fds.network.response

import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.ShippingMethodFDS

/**
 * An entry is dropped when its availability is null or false, so flags [true, null, false] leave
 * one item.
 */
fun List<ShippingMethodResponse>.mapToListShippingMethodFDS(): List<ShippingMethodFDS> {
    return this
        .filter { it.available.orFalse() }
        .map { it.mapToShippingFDS() }
}


/**
 * Meta passes through unchanged, and null data stays null.
 */
fun PayloadResponse<List<ShippingMethodResponse>>.mapToPayloadShippingMethodFDS(): PayloadResponse<List<ShippingMethodFDS>> {
    return PayloadResponse(
        meta = this.meta,
        data = this.data?.mapToListShippingMethodFDS()
    )
}
