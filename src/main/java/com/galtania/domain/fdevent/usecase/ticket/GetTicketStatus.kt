/*
 * Looks up a ticket's status by its unique code through the repository and returns the resulting
 * flow as is; the status may be null.
 */
package com.galtania.domain.fdevent.usecase.ticket

import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetTicketStatus(private val repo: EventRepository) {
    suspend operator fun invoke(
        uniqueCode: String
    ): Flow<PayloadShared<TicketStatus?>> {
        return repo.getTicketStatus(uniqueCode = uniqueCode)
    }
}
