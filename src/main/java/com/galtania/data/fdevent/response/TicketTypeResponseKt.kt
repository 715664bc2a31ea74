/*
 * Converts a ticket type envelope into a domain Payload by mapping each part.
 */
@file:JvmName("TicketTypeResponseKt")

package com.galtania.data.fdevent.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.utils.mapToMeta
import com.galtania.data.utils.mapToPagination
import com.galtania.domain.base.Payload
import com.galtania.domain.fdevent.model.TicketType

/**
 * Absent data, meta or pagination stays null in the Payload.
 */
fun PayloadResponse<TicketTypeResponse>.mapToTicketType(): Payload<TicketType> {
    return Payload(
        data?.mapToTicketType(), meta?.mapToMeta(), pagination?.mapToPagination()
    )
}
