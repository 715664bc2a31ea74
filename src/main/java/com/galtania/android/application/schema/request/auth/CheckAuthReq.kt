/*
 * Gson request body pairing an auth name with the channel it goes through.
 */
package com.galtania.android.application.schema.request.auth

import com.google.gson.annotations.SerializedName

data class CheckAuthReq(
    @SerializedName("auth_name")
    val authName: String,

    @SerializedName("channel")
    val channel: String
)
