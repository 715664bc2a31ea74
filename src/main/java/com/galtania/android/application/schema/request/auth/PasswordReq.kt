/*
 * Gson request body carrying an auth name, channel, password and type, with each key named
 * explicitly and only auth_name differing from its property.
 */
package com.galtania.android.application.schema.request.auth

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
