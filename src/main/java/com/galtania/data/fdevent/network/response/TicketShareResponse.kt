/*
 * Gson model for the ticket_url field, converted to a TicketShare with null becoming empty.
 */
package com.galtania.data.fdevent.network.response

import com.galtania.domain.fdevent.model.TicketShare
import com.google.gson.annotations.SerializedName

data class TicketShareResponse(
    @SerializedName("ticket_url")
    val url: String? = null
) {
    fun mapToEventShare() = TicketShare(
        url = url.orEmpty()
    )
}
