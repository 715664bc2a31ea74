/*
 * Maps a Gson-parsed ticket status into the domain TicketStatus with non-null fields.
 */
package com.galtania.data.fdevent.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdevent.model.TicketStatus
import com.google.gson.annotations.SerializedName

data class TicketStatusResponse(
    @SerializedName("event_id")
    val eventId: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("type")
    val type: String?
) {

    /**
     * A null type becomes an empty string, and eventId and status go through orZero.
     */
    fun mapToStatus(): TicketStatus {
        return TicketStatus(
            eventId = eventId.orZero(),
            status = status.orZero(),
            type = type.orEmpty()
        )
    }
}
