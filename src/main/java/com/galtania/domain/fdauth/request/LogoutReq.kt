/*
 * Logout body naming the device, which Gson serializes as device_id.
 */
package com.galtania.domain.fdauth.request

import com.google.gson.annotations.SerializedName

data class LogoutReq(
    @SerializedName(value = "device_id")
    var deviceId: String = ""
)
