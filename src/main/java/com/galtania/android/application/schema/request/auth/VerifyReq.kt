/*
 * Holds the three values needed to check a verification code.
 */
package com.galtania.android.application.schema.request.auth

import com.google.gson.annotations.SerializedName

data class VerifyReq(
    @SerializedName("auth_name")
    val authName: String,
    val channel: String,
    @SerializedName("verification_code")
    val verificationCode: String
)
