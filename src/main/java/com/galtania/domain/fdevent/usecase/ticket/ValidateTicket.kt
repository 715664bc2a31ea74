/*
 * Passes a TicketValidateRequest to the repository's validation call and returns its flow of a
 * possibly null Ticket as is; ShareTicket takes the same request type.
 */
package com.galtania.domain.fdevent.usecase.ticket

import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.request.TicketValidateRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class ValidateTicket(private val repo: EventRepository) {
    suspend operator fun invoke(
        request: TicketValidateRequest
    ): Flow<PayloadShared<Ticket?>> {
        return repo.validateTicket(request = request)
    }
}
