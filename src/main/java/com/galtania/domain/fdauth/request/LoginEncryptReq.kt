/*
 * Request body carrying one string, which Gson serializes under the JSON key data.
 */
package com.galtania.domain.fdauth.request

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class LoginEncryptReq(
    @SerializedName("data")
    var data: String = emptyString()
)
