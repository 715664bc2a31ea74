/*
 * Applies the TicketResponse mappings to whole API payloads, passing meta through mapToMeta and
 * pagination through mapToPagination where the payload is a list.
 */
@file:JvmName("TicketResponseKt")

package com.galtania.data.fdevent.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.utils.mapToMeta
import com.galtania.data.utils.mapToPagination
import com.galtania.domain.base.Payload
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.state.UIStateTicket

fun PayloadResponse<List<TicketResponse>>.mapToEventTickets(isHasTicketActive: Boolean): Payload<List<Ticket>> {
    return Payload(
            data = data?.map {
                it.mapToTicket(isHasTicketActive = isHasTicketActive)
            }?.filter {
                it.uiState != UIStateTicket.OWNED
            },
            meta = meta?.mapToMeta(),
            pagination = pagination?.mapToPagination()
    )
}

fun PayloadResponse<TicketResponse>.mapValidateToTicket(): Payload<Ticket> {
    return Payload(
            data = data?.mapValidateToTicket(),
            meta = meta?.mapToMeta(),
            pagination = null
    )
}

fun PayloadResponse<List<TicketResponse>>.mapToTicketActive(): Payload<Ticket> {
    return Payload(
            data = data?.getOrNull(0)?.mapToTicket(),
            meta = meta?.mapToMeta(),
            pagination = pagination?.mapToPagination()
    )
}
