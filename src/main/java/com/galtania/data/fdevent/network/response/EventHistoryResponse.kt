/*
 * Holds one event-history entry read from JSON, renaming id and name, and converts it to the
 * domain EventHistory.
 */
package com.galtania.data.fdevent.network.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdevent.model.EventHistory
import com.google.gson.annotations.SerializedName

data class EventHistoryResponse(
    @SerializedName("id")
    val eventId: Int?,
    @SerializedName("name")
    val eventName: String?
) {
    /**
     * A missing id goes through orZero and a missing name becomes an empty string.
     */
    fun mapToEventHistory(): EventHistory {
        return EventHistory(
            eventId = eventId.orZero(),
            eventName = eventName.orEmpty()
        )
    }
}
