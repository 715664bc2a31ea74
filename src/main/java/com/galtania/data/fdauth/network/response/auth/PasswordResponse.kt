/*
 * Holds the password value read from the JSON key password.
 */
package com.galtania.data.fdauth.network.response.auth

import com.google.gson.annotations.SerializedName

data class PasswordResponse(
    @SerializedName("password") val password: String?,
)
