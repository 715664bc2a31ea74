/*
 * Looks up a ticket's type by its unique code through the repository and returns the resulting
 * flow as is; the type may be null.
 */
package com.galtania.domain.fdevent.usecase.ticket

import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.model.TicketType
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetTicketType(private val repo: EventRepository) {
    suspend operator fun invoke(
        uniqueCode: String
    ): Flow<PayloadShared<TicketType?>> {
        return repo.getTicketType(uniqueCode = uniqueCode)
    }
}
