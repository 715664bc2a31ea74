/*
 * Holds a code-sending reply as Gson binds it, with the snake_case JSON keys mapped through
 * SerializedName. Every field is nullable, and times such as issuedAt and validUntil stay raw
 * strings.
 */
package com.galtania.data.fdauth.network.response.auth

import com.google.gson.annotations.SerializedName

data class SendCodeResponse(
    @SerializedName("attempts_counter")
    val attemptsCounter: Int?,
    @SerializedName("auth_name")
    val authName: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("issued_at")
    val issuedAt: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("on_hold_until")
    val onHoldUntil: String?,
    @SerializedName("suspend_until")
    val suspendUntil: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("valid_until")
    val validUntil: String?
)
