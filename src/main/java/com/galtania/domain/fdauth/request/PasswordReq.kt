/*
 * Password payload with an explicit JSON key on each field; all four are required because none has
 * a default.
 */
package com.galtania.domain.fdauth.request

import com.google.gson.annotations.SerializedName

data class PasswordReq(
    @SerializedName("auth_name")
    val authName: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("type")
    val type: String,
)
