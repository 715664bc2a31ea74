/*
 * Gson login body: username goes out as auth_name, and password and channel go under their own
 * names.
 */
package com.galtania.android.application.schema.request.auth

import com.google.gson.annotations.SerializedName

data class LoginReq(
    @SerializedName("auth_name") var username: String = "",
    var password: String = "",
    var channel: String = ""
)
