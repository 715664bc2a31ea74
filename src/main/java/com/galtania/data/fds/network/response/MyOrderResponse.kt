package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.MyOrderFDS
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Null data, meta or pagination stay null rather than turning empty; each order in data is mapped
 * one by one.
 */
fun PayloadResponse<List<MyOrderResponse>>.mapToPayloadMyOrderFDS(): PayloadShared<List<MyOrderFDS>> {
    return PayloadShared(
        data = data?.map { it.mapToMyOrderFDS() },
        meta = meta?.mapToMeta(),
        pagination = pagination?.mapToPagination()
    )
}
