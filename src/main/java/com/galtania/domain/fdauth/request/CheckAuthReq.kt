/*
 * Gson body with auth_name and channel, both required non-null strings.
 */
package com.galtania.domain.fdauth.request

import com.google.gson.annotations.SerializedName

data class CheckAuthReq(
    @SerializedName("auth_name") val authName: String,
    @SerializedName("channel") val channel: String
)
