/*
 * Forwards the caller's query map and active-ticket flag to the repository's ticket list call and
 * returns its flow as is, whose list may be null.
 */
package com.galtania.domain.fdevent.usecase.ticket

import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetTicketList(private val repo: EventRepository) {
    suspend operator fun invoke(
        query: HashMap<String, Any>,
        isHasTicketActive: Boolean
    ): Flow<PayloadShared<List<Ticket>?>> {
        return repo.getTicketList(query = query, isHasTicketActive = isHasTicketActive)
    }
}
