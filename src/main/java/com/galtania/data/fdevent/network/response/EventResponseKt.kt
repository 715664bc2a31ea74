/*
 * Converts event responses into the shared domain payload, either as a single event or as a paged
 * list of events.
 */
@file:JvmName("EventResponseKt")

package com.galtania.data.fdevent.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A single event has no pagination, so it is fixed to null; the item uses mapToEventInfo, whereas
 * list items use mapToEvent.
 */
fun PayloadResponse<EventResponse>.mapToEventInfo(): PayloadShared<Event> {
    return PayloadShared(
        data = this.data?.mapToEventInfo(),
        meta = this.meta?.mapToMeta(),
        pagination = null
    )
}

/**
 * A null list becomes an empty list, while meta and pagination stay null when absent.
 */
fun PayloadResponse<List<EventResponse>>.mapToEvents(): PayloadShared<List<Event>> {
    return PayloadShared(
        data = this.data?.map { it.mapToEvent() }.orEmpty(),
        meta = this.meta?.mapToMeta(),
        pagination = this.pagination?.mapToPagination()
    )
}
