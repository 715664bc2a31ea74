/*
 * Passes the query map straight to the repository's event list call and returns its flow; the
 * map's keys and values are not checked here.
 */
package com.galtania.domain.fdevent.usecase.event

import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.model.Event
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetEventList(private val repo: EventRepository) {
    suspend operator fun invoke(
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<Event>>> {
        return repo.getEventList(query = query)
    }
}
