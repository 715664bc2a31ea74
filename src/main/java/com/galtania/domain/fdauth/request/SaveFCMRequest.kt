/*
 * Request body holding a device id and token; Gson sends deviceId under the key device_id.
 */
package com.galtania.domain.fdauth.request

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class SaveFCMRequest(
    @SerializedName("device_id") var deviceId: String = emptyString(),
    var token: String = emptyString()
)
