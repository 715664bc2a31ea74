/*
 * Sends the app version to Gson under the key app_version.
 */
package com.galtania.android.application.schema.request.update

import com.galtania.android.util.extensions.emptyString
import com.google.gson.annotations.SerializedName

/**
 * Without an argument, appVersion defaults to emptyString().
 */
data class UpdateRequest(

    @SerializedName("app_version")
    var appVersion: String = emptyString()
)
