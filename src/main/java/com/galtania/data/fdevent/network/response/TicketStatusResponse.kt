/*
 * Holds the Gson-parsed ticket status payload and turns it into the domain TicketStatus, filling
 * in defaults for null fields.
 */
package com.galtania.data.fdevent.network.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdevent.model.TicketStatus
import com.google.gson.annotations.SerializedName

data class TicketStatusResponse(
    @SerializedName("event_id")
    val eventId: Int?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("type")
    val type: String?,
) {
    /**
     * A null eventId or status goes through orZero, and a null type becomes an empty string via
     * orEmpty.
     */
    fun mapToStatus(): TicketStatus {
        return TicketStatus(
            eventId =  eventId.orZero(),
            status =  status.orZero(),
            type = type.orEmpty(),
        )
    }
}
