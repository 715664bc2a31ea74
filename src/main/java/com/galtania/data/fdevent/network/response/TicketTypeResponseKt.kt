/*
 * Wraps a ticket type response into the shared payload, converting its data, meta and pagination
 * separately.
 */
@file:JvmName("TicketTypeResponseKt")

package com.galtania.data.fdevent.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdevent.model.TicketType
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null data, meta or pagination passes through as null instead of failing the whole conversion.
 */
fun PayloadResponse<TicketTypeResponse>.mapToTicketType(): PayloadShared<TicketType> {
    return PayloadShared(
       data = this.data?.mapToTicketType(),
        meta = this.meta?.mapToMeta(),
        pagination = this.pagination?.mapToPagination(),
    )
}
