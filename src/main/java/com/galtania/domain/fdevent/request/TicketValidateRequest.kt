/*
 * Gson body pairing a ticket's unique code with an optional event id.
 */
package com.galtania.domain.fdevent.request

import com.google.gson.annotations.SerializedName

data class TicketValidateRequest(
    @SerializedName("unique_code") var uniqueCode: String?,
    @SerializedName("event_id") var eventId: Int? = null
)
