/*
 * Converts a wrapped ticket status response into the shared payload type, mapping data, meta and
 * pagination independently.
 */
@file:JvmName("TicketStatusResponseKt")

package com.galtania.data.fdevent.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Each part is mapped only when present, and a missing part stays null in the result.
 */
fun PayloadResponse<TicketStatusResponse>.mapToTicketStatus(): PayloadShared<TicketStatus> {
    return PayloadShared(
        data = this.data?.mapToStatus(),
        meta = this.meta?.mapToMeta(),
        pagination = this.pagination?.mapToPagination(),
    )
}
