/*
 * Gson model of one event-history entry, mapped into the domain EventHistory with a null name
 * becoming an empty string.
 */
package com.galtania.data.fdevent.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdevent.model.EventHistory
import com.google.gson.annotations.SerializedName

data class EventHistoryResponse(
    @SerializedName("id")
    val eventId: Int?,
    @SerializedName("name")
    val eventName: String?
) {
    fun mapToEventHistory() = EventHistory(
        eventId.orZero(),
        eventName ?: ""
    )
}
