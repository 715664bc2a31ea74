/*
 * Gson reads a code-check reply here, including a list of nested ToastRes entries.
 */
package com.galtania.android.application.schema.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null when its key is missing.
 */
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
