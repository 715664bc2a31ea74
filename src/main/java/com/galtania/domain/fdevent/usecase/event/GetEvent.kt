/*
 * Forwards an event id to the repository's detail lookup and returns that flow as is; the operator
 * invoke lets callers call the instance directly.
 */
package com.galtania.domain.fdevent.usecase.event

import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.model.Event
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetEvent(private val repo: EventRepository) {
    suspend operator fun invoke(
        eventId: Int
    ): Flow<PayloadShared<Event>> {
        return repo.getEventDetail(eventId = eventId)
    }
}
