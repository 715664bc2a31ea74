/*
 * Gson-parsed record with name, event_name and email, plus an optional nested GiveAwayPayload read
 * from the payload key.
 */
package com.galtania.fdcore.application.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiveAwayQr(
    var name: String? = null,
    @SerializedName("event_name")
    var eventName: String? = null,
    var email: String? = null,
    var payload: GiveAwayPayload? = null
): Parcelable
