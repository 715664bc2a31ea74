/*
 * Body carrying a mutable deviceId, sent as device_id and defaulting to emptyString().
 */
package com.galtania.domain.fdauth.request

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class DeleteFCMRequest(
    @SerializedName("device_id")
    var deviceId: String = emptyString()
)
