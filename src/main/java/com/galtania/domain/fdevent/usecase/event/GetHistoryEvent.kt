/*
 * Hands the query map to the repository's history call and returns its flow as is; the payload's
 * list may be null, and the query is not checked here.
 */
package com.galtania.domain.fdevent.usecase.event

import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.model.EventHistory
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetHistoryEvent(private val repo: EventRepository) {
    suspend operator fun invoke(
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<EventHistory>?>> {
        return repo.getHistoriesEvent(query = query)
    }
}
