/*
 * Gson-parsed redeem data where url reads the url_redeem key and eventName reads event_name; every
 * field is optional.
 */
package com.galtania.fdcore.application.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiveAwayPayload(
    @SerializedName("url_redeem")
    var url: String? = null,
    var name: String? = null,
    @SerializedName("event_name")
    var eventName: String? = null,
    var email: String? = null,
): Parcelable
