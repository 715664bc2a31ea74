/*
 * Holds the reply to a code-sending request, with Gson mapping the snake_case JSON keys through
 * the SerializedName annotations.
 */
package com.galtania.android.application.schema.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key stays null. Timestamps stay raw strings and are not
 * parsed here.
 */
data class SendCodeRes(

    @SerializedName("attempts_counter")
    val attemptsCounter: Int?,

    @SerializedName("auth_name")
    val authName: String?,

    @SerializedName("channel")
    val channel: String?,

    @SerializedName("code")
    val code: String?,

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
