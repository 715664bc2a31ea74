/*
 * Extension functions that turn PayloadResponse wrappers around TicketResponse into PayloadShared.
 * They map meta and pagination through shared mappers and the ticket data through TicketResponse's
 * own mappers. Any null part stays null.
 */
@file:JvmName("TicketResponseKt")

package com.galtania.data.fdevent.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdevent.state.UIStateTicket
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<List<TicketResponse>>.mapToEventTickets(isHasTicketActive: Boolean) = PayloadShared(
    meta = meta?.mapToMeta(),
    data = data?.map { it.mapToTicket(isHasTicketActive) }?.filter { it.uiState != UIStateTicket.OWNED },
    pagination = pagination?.mapToPagination()
)

fun PayloadResponse<TicketResponse>.mapValidateToTicket() = PayloadShared(
    meta = meta?.mapToMeta(),
    data = data?.mapValidateToTicket()
)

fun PayloadResponse<List<TicketResponse>>.mapToTicketActive() = PayloadShared(
    meta = meta?.mapToMeta(),
    data = data?.getOrNull(0)?.mapToTicket(),
    pagination = pagination?.mapToPagination()
)
