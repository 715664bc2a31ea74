/*
 * Maps a Gson-parsed ticket type record into the domain TicketType.
 */
package com.galtania.data.fdevent.response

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
    val eventId: Int?
) {

    /**
     * Only type and eventId are carried over, and boughtBy and claimedBy are parsed but dropped. A
     * null type becomes empty.
     */
    fun mapToTicketType(): TicketType {
        return TicketType(
            type = type.orEmpty(),
            eventId = eventId.orZero()
        )
    }
}
