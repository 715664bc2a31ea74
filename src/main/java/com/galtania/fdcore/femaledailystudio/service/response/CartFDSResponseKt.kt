/*
 * Converts cart payloads into domain cart or product payloads, mapping each element and keeping
 * meta.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.CartFDS
import com.galtania.domain.fds.model.ProductFDS

/**
 * Only meta and data are passed, so errorData is not carried over.
 */
fun PayloadResponse<CartFDSResponse>.mapToPayloadCartFDS(): PayloadResponse<CartFDS> {
    return PayloadResponse(
        meta = meta,
        data = data?.mapToCartFDS()
    )
}
fun PayloadResponse<List<CartFDSResponse>>.mapToPayloadListProduct(): PayloadResponse<List<ProductFDS>> {
    return PayloadResponse(
        meta = meta,
        data = data?.map {
            it.mapToProductFDS()
        }
    )
}
/**
 * Builds a payload from a bare response with only data set; every other field takes the
 * constructor's defaults.
 */
fun CartFDSResponse.mapToPayloadProduct(): PayloadResponse<ProductFDS> {
    return PayloadResponse(
        data = mapToProductFDS()
    )
}
