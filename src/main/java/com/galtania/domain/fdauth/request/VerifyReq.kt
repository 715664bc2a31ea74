/*
 * Immutable request body for checking a verification code; two fields use snake_case JSON keys.
 */
package com.galtania.domain.fdauth.request

import com.google.gson.annotations.SerializedName

data class VerifyReq(
    @SerializedName("auth_name") val authName: String,
    val channel: String,
    @SerializedName("verification_code") val verificationCode: String
)
