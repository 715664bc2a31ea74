/*
 * Converts a paged list of event-history responses into a domain Payload, mapping items, meta and
 * pagination separately.
 */
package com.galtania.data.fdevent.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.utils.mapToMeta
import com.galtania.data.utils.mapToPagination
import com.galtania.domain.base.Payload

fun PayloadResponse<List<EventHistoryResponse>>.mapToEventHistories() = Payload(
    data = data?.map {
        it.mapToEventHistory()
    },
    meta = meta?.mapToMeta(),
    pagination = pagination?.mapToPagination()
)
