/*
 * Converts a paged payload of shade responses into the shared payload type. It maps each shade and
 * carries meta and pagination across, and any of data, meta or pagination that is null stays null.
 */
package com.galtania.data.fdbr.response.filter

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.filter.Shade
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<List<ShadeResponse>>.mapToPayloadShade(): PayloadShared<List<Shade>> {
    return PayloadShared(
        data = data?.map {
            it.mapToShade()
        },
        meta = meta?.mapToMeta(),
        pagination = pagination?.mapToPagination()
    )
}
