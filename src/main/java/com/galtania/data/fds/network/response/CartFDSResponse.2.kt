package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.CartFDS
import com.galtania.domain.fds.model.ProductFDS

/**
 * Meta is carried over unchanged, and null data stays null instead of failing the mapping.
 */
fun PayloadResponse<CartFDSResponse>.mapToPayloadCartFDS() : PayloadResponse<CartFDS?> {
    return PayloadResponse(
        meta = this.meta,
        data = data?.mapToCartFDS()
    )
}

fun PayloadResponse<List<CartFDSResponse>>.mapToPayloadListProduct() : PayloadResponse<List<ProductFDS>?> {
    return PayloadResponse(
        meta = this.meta,
        data = data?.map { it.mapToProductFDS() }
    )
}

/**
 * Only data is passed here, so meta is whatever PayloadResponse defaults to.
 */
fun CartFDSResponse.mapToPayloadProduct() : PayloadResponse<ProductFDS?> {
    return PayloadResponse(
        data = mapToProductFDS()
    )
}
