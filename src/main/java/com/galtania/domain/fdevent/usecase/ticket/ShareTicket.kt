/*
 * Sends the caller's TicketValidateRequest to the repository's share call and returns its flow as
 * is; ValidateTicket takes the same request type, and the share result may be null.
 */
package com.galtania.domain.fdevent.usecase.ticket

import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.model.TicketShare
import com.galtania.domain.fdevent.request.TicketValidateRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class ShareTicket(private val repo: EventRepository) {
    suspend operator fun invoke(
        request: TicketValidateRequest
    ): Flow<PayloadShared<TicketShare?>> {
        return repo.shareTicket(request = request)
    }
}
