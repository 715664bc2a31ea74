/*
 * Parcelable contact record that can pass between Android components; Gson maps phone to the JSON
 * key phone_number, and channel defaults to OTS.
 */
package com.galtania.domain.fdprofile.model.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Qr(
    var email: String? = null,
    var username: String? = null,
    var channel: String = "OTS",
    @SerializedName(value = "phone_number")
    var phone: String? = null
) : Parcelable
