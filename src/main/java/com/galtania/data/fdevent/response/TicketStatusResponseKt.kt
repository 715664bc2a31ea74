/*
 * Unwraps a ticket status envelope into a domain Payload, converting its data, meta and pagination
 * separately.
 */
@file:JvmName("TicketStatusResponseKt")

package com.galtania.data.fdevent.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.utils.mapToMeta
import com.galtania.data.utils.mapToPagination
import com.galtania.domain.base.Payload
import com.galtania.domain.fdevent.model.TicketStatus

/**
 * Each part stays null when it is absent rather than being given a default.
 */
fun PayloadResponse<TicketStatusResponse>.mapToTicketStatus(): Payload<TicketStatus> {
    return Payload(
        data?.mapToStatus(),
        meta?.mapToMeta(),
        pagination?.mapToPagination()
    )
}
