/*
 * Login credentials for Gson; username serializes as auth_name, while password and channel keep
 * their property names.
 */
package com.galtania.domain.fdauth.request

import com.google.gson.annotations.SerializedName

data class LoginReq(
    @SerializedName("auth_name")
    var username: String = "",
    var password: String = "",
    var channel: String = ""
)
