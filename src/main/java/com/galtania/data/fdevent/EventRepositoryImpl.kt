/*
 * Adapts the remote event source to the domain EventRepository: each method passes its arguments
 * to an EventRemote call and converts every emitted response into a domain PayloadShared value
 * with an extension mapper. The only state is the injected remote. Mapping runs per emission, and
 * only when a caller collects the returned Flow.
 */
package com.galtania.data.fdevent

import com.galtania.data.fdevent.network.response.mapToEventHistories
import com.galtania.data.fdevent.network.response.mapToEventInfo
import com.galtania.data.fdevent.network.response.mapToEventTicketShare
import com.galtania.data.fdevent.network.response.mapToEventTickets
import com.galtania.data.fdevent.network.response.mapToEvents
import com.galtania.data.fdevent.network.response.mapToTicketActive
import com.galtania.data.fdevent.network.response.mapToTicketStatus
import com.galtania.data.fdevent.network.response.mapToTicketType
import com.galtania.data.fdevent.network.response.mapValidateToTicket
import com.galtania.data.fdevent.remote.EventRemote
import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.model.EventHistory
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketShare
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdevent.model.TicketType
import com.galtania.domain.fdevent.request.TicketValidateRequest
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EventRepositoryImpl(private val remote: EventRemote) :EventRepository {
    override suspend fun getTicketList(
        query: HashMap<String, Any>,
        isHasTicketActive: Boolean
    ): Flow<PayloadShared<List<Ticket>>> {
        // The isHasTicketActive flag is not sent to the remote. It goes only to the mapper, so it
        // changes how the response is converted, not which tickets are requested.
        return remote.getTicketList(query).map { response ->
            response.mapToEventTickets(isHasTicketActive)
        }
    }

    override suspend fun validateTicket(request: TicketValidateRequest): Flow<PayloadShared<Ticket>> {
        return remote.validateTicket(request).map { response ->
            response.mapValidateToTicket()
        }
    }

    /**
     * This uses the same TicketValidateRequest type as validateTicket, but it calls the share
     * endpoint and maps the result to a TicketShare instead of a Ticket.
     */
    override suspend fun shareTicket(request: TicketValidateRequest): Flow<PayloadShared<TicketShare>> {
        return remote.shareTicket(request).map { response ->
            response.mapToEventTicketShare()
        }
    }

    override suspend fun getTicketType(uniqueCode: String): Flow<PayloadShared<TicketType>> {
        return remote.getTicketType(uniqueCode).map { response ->
            response.mapToTicketType()
        }
    }

    override suspend fun getEventDetail(eventId: Int): Flow<PayloadShared<Event>> {
        return remote.getEventDetail(eventId).map { response ->
            response.mapToEventInfo()
        }
    }

    /**
     * The query map goes to the remote unchanged, and its keys and values are not checked here.
     */
    override suspend fun getEventList(query: HashMap<String, Any>): Flow<PayloadShared<List<Event>>> {
        return remote.getEventList(query).map { response ->
            response.mapToEvents()
        }
    }

    override suspend fun getHistoriesEvent(query: HashMap<String, Any>): Flow<PayloadShared<List<EventHistory>>> {
        return remote.getHistoriesEvent(query).map { response ->
            response.mapToEventHistories()
        }
    }

    /**
     * The domain name getActiveTicket maps to remote.getTicketActive, and the result is a single
     * Ticket rather than a list.
     */
    override suspend fun getActiveTicket(query: HashMap<String, Any>): Flow<PayloadShared<Ticket>> {
        return remote.getTicketActive(query).map { response ->
            response.mapToTicketActive()
        }
    }

    /**
     * The status is looked up by the same uniqueCode string that getTicketType takes.
     */
    override suspend fun getTicketStatus(uniqueCode: String): Flow<PayloadShared<TicketStatus>> {
        return remote.getTicketStatus(uniqueCode).map { response ->
            response.mapToTicketStatus()
        }
    }

}
