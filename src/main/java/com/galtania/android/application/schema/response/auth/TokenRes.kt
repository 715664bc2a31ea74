/*
 * Gson matches keys to the names success and token, and both default to null.
 */
package com.galtania.android.application.schema.response.auth

data class TokenRes(
        var success: Boolean? = null,
        var token: String? = null
)
