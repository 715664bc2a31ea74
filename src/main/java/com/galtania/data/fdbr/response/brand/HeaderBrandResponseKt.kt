/*
 * Wraps the header brand detail in a PayloadResponse, pairing it with the meta the caller
 * supplies.
 */
package com.galtania.data.fdbr.response.brand

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.brand.HeaderBrandDetail

fun HeaderBrandResponse.mapToHeaderBrandDetail(meta: MetaResponse?): PayloadResponse<HeaderBrandDetail> {
    // This no-argument call resolves to the member mapToHeaderBrandDetail, not back to this
    // extension.
    return PayloadResponse(
        data = mapToHeaderBrandDetail(),
        meta = meta
    )
}
