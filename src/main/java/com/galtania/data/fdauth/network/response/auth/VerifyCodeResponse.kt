/*
 * Holds the Gson-parsed body of a verification-code reply, with each JSON key bound through its
 * SerializedName.
 */
package com.galtania.data.fdauth.network.response.auth

import com.galtania.data.fdauth.network.response.ToastRes
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys reach mapToVerifyCode as null.
 */
data class VerifyCodeResponse(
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
