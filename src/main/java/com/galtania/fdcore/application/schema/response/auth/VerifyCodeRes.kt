/*
 * Holds a verification-code reply parsed by Gson, including any ToastRes entries found under the
 * toast key.
 */
package com.galtania.fdcore.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class VerifyCodeRes(
    @SerializedName("auth_name")
    val authName: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("verification_code")
    val verificationCode: String?,
    @SerializedName("toast")
    val toast: List<ToastRes>?
)
