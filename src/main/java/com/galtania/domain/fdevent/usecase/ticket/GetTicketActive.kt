/*
 * Builds a TicketListRequest from the event id alone, turns it into the active-ticket query with
 * createQueryActiveTicket, and passes that to the repository; the returned flow may carry a null
 * ticket.
 */
package com.galtania.domain.fdevent.usecase.ticket

import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.request.TicketListRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetTicketActive(private val repo: EventRepository) {
    suspend operator fun invoke(
        eventId: Int,
    ): Flow<PayloadShared<Ticket?>> {
        return repo.getActiveTicket(query = TicketListRequest(
            eventId = eventId
        ).createQueryActiveTicket())
    }
}
