/*
 * Pairs a device ID with a token; both default to empty strings.
 */
package com.galtania.android.application.schema.request.auth

data class TokenReq(
    var deviceId: String = "",
    var token: String = ""
)
