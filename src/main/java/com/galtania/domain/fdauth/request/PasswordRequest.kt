/*
 * Body carrying only a password, which Gson serializes under the key password.
 */
package com.galtania.domain.fdauth.request

import com.google.gson.annotations.SerializedName

data class PasswordRequest(
    @SerializedName("password")
    val password: String,
)
