/*
 * Converts event payload responses into domain Payloads, either as a list of events or as one
 * event's info.
 */
package com.galtania.data.fdevent.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.utils.mapToMeta
import com.galtania.data.utils.mapToPagination
import com.galtania.domain.base.Payload

fun PayloadResponse<List<EventResponse>>.mapToEvents() = Payload(
    data = data?.map {
        // orEmpty turns a missing list into an empty one, so mapToEvents never returns null data.
        it.mapToEvent()
    }.orEmpty(),
    meta = meta?.mapToMeta(),
    pagination = pagination?.mapToPagination()
)

/**
 * Pagination is always set to null for a single event, even if the response carries one.
 */
fun PayloadResponse<EventResponse>.mapToEventInfo() = Payload(
    data = data?.mapToEventInfo(),
    meta = meta?.mapToMeta(),
    pagination = null
)
