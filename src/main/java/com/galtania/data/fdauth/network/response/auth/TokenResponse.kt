/*
 * Holds a success flag and a token, both mutable and null by default.
 */
package com.galtania.data.fdauth.network.response.auth

data class TokenResponse(
    var success: Boolean? = null,
    var token: String? = null
)
