/*
 * Gson logout body that sends the device id under the device_id key.
 */
package com.galtania.android.application.schema.request.auth

import com.google.gson.annotations.SerializedName

data class LogoutReq(
    @SerializedName("device_id") var deviceId: String = ""
)
