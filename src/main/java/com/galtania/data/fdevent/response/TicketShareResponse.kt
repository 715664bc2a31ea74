/*
 * Maps the share endpoint's optional ticket_url into a TicketShare, turning null into an empty
 * string.
 */
package com.galtania.data.fdevent.response

import com.galtania.domain.fdevent.model.TicketShare
import com.google.gson.annotations.SerializedName

data class TicketShareResponse(
        @SerializedName("ticket_url")
        val url: String? = null
) {

    fun mapToEventShare(): TicketShare =
            TicketShare(
                    url = url.orEmpty()
            )
}
