/*
 * Gson request body holding one password under the JSON key "password".
 */
package com.galtania.fdcore.application.schema.request.deletion

import com.google.gson.annotations.SerializedName

data class PasswordRequest(
    @SerializedName("password")
    val password: String
)
