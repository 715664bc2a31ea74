/*
 * Holds one attendant's event id, read by Gson from the JSON key attendant_event_id.
 */
package com.galtania.fdcore.application.model.event

import com.google.gson.annotations.SerializedName

data class Attendant(
    @SerializedName("attendant_event_id")
    val attendantEventId: String
)
