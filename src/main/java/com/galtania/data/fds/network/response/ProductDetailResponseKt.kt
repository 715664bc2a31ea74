/*
 * Wraps a product detail reply, which may be null, in the shared envelope with the caller's meta.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.ProductFDS

/**
 * The data field is null when either the reply or its product is missing.
 */
fun ProductDetailResponse?.mapToResponseProduct(meta: MetaResponse?): PayloadResponse<ProductFDS> {
    return PayloadResponse(
        meta = meta,
        data = this?.mapToProduct()
    )
}
