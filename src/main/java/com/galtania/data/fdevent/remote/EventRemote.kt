/*
 * Declares the remote source for events and tickets, where every call suspends and returns a Flow
 * of the raw PayloadResponse. Conversion to domain types is left to mapper extensions such as
 * mapToTicketStatus.
 */
package com.galtania.data.fdevent.remote

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdevent.network.response.EventHistoryResponse
import com.galtania.data.fdevent.network.response.EventResponse
import com.galtania.data.fdevent.network.response.TicketResponse
import com.galtania.data.fdevent.network.response.TicketShareResponse
import com.galtania.data.fdevent.network.response.TicketStatusResponse
import com.galtania.data.fdevent.network.response.TicketTypeResponse
import com.galtania.domain.fdevent.request.TicketValidateRequest

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface EventRemote {
    /**
     * The query map is passed as loose key-value pairs with untyped values, so the keys are not
     * checked here.
     */
    suspend fun getEventList(query: HashMap<String, Any>): Flow<PayloadResponse<List<EventResponse>>>
    suspend fun getEventDetail(eventId: Int): Flow<PayloadResponse<EventResponse>>
    suspend fun getTicketList(query: HashMap<String, Any>): Flow<PayloadResponse<List<TicketResponse>>>
    suspend fun getTicketActive(query: HashMap<String, Any>): Flow<PayloadResponse<List<TicketResponse>>>
    suspend fun getHistoriesEvent(query: HashMap<String, Any>): Flow<PayloadResponse<List<EventHistoryResponse>>>
    /**
     * Validation and sharing take the same TicketValidateRequest body but produce different
     * response types.
     */
    suspend fun validateTicket(request: TicketValidateRequest): Flow<PayloadResponse<TicketResponse>>
    suspend fun shareTicket(request: TicketValidateRequest): Flow<PayloadResponse<TicketShareResponse>>
    /**
     * Status and type lookups are keyed by the ticket's unique code string, not by the numeric
     * event id.
     */
    suspend fun getTicketStatus(uniqueCode: String): Flow<PayloadResponse<TicketStatusResponse>>
    suspend fun getTicketType(uniqueCode: String): Flow<PayloadResponse<TicketTypeResponse>>
}
