/*
 * Request body for a version check; Gson serializes appVersion under the JSON key app_version.
 */
package com.galtania.domain.sharing.request

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class CheckVersionRequest(
        @SerializedName("app_version")
        val appVersion: String = emptyString()
)
