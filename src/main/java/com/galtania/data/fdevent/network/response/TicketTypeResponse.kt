/*
 * Holds the parsed ticket type payload and maps it to the domain TicketType.
 */
package com.galtania.data.fdevent.network.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdevent.model.TicketType
import com.google.gson.annotations.SerializedName

data class TicketTypeResponse(
    @SerializedName("bought_by")
    val boughtBy: String?,

    @SerializedName("claimed_by")
    val claimedBy: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("event_id")
    val eventId: Int?,
) {
    /**
     * Only type and eventId reach the domain model; a null type becomes an empty string and a null
     * eventId goes through orZero.
     */
    fun mapToTicketType(): TicketType {
        return TicketType(
            type = type.orEmpty(),
            eventId = eventId.orZero()
        )
    }
}
