/*
 * Maps a paged list of event-history responses to the shared domain payload, converting the items,
 * meta and pagination independently.
 */
@file:JvmName("EventHistoryResponseKt")

package com.galtania.data.fdevent.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdevent.model.EventHistory
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Any missing part stays null; a null list stays null here rather than becoming empty, unlike
 * mapToEvents.
 */
fun PayloadResponse<List<EventHistoryResponse>>.mapToEventHistories(): PayloadShared<List<EventHistory>> {
    return PayloadShared(
        data = this.data?.map { it.mapToEventHistory() },
        meta = this.meta?.mapToMeta(),
        pagination = this.pagination?.mapToPagination()
    )
}
