/*
 * Declares the data operations for events and tickets: reading events, tickets and history,
 * looking tickets up by unique code, and sharing or validating a ticket. Every method is
 * suspending and returns a Flow of PayloadShared. List and lookup calls take a HashMap of query
 * parameters, while share and validate take a request object.
 */
package com.galtania.domain.fdevent

import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.model.EventHistory
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketShare
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdevent.model.TicketType
import com.galtania.domain.fdevent.request.TicketValidateRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface EventRepository {
    suspend fun getEventDetail(eventId: Int): Flow<PayloadShared<Event>>

    suspend fun getEventList(query: HashMap<String, Any>): Flow<PayloadShared<List<Event>>>

    suspend fun getActiveTicket(query: HashMap<String, Any>): Flow<PayloadShared<Ticket?>>

    /**
     * The active-ticket flag is passed alongside the query, and the implementation decides how it
     * affects the list.
     */
    suspend fun getTicketList(
        query: HashMap<String, Any>,
        isHasTicketActive: Boolean
    ): Flow<PayloadShared<List<Ticket>?>>

    suspend fun getTicketType(uniqueCode: String): Flow<PayloadShared<TicketType?>>

    suspend fun getTicketStatus(uniqueCode: String): Flow<PayloadShared<TicketStatus?>>

    /**
     * Shares and validates both take the same request type but return different payloads.
     */
    suspend fun shareTicket(request: TicketValidateRequest): Flow<PayloadShared<TicketShare?>>

    suspend fun validateTicket(request: TicketValidateRequest): Flow<PayloadShared<Ticket?>>

    suspend fun getHistoriesEvent(query: HashMap<String, Any>): Flow<PayloadShared<List<EventHistory>?>>
}
