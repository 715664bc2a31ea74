/*
 * Carries a device ID and a token, both defaulting to empty strings.
 */
package com.galtania.android.application.schema.request.auth

data class SaveFCMRequest(
    var deviceid: String = "",
    var token: String = ""
)
