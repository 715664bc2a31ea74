/*
 * Gson model of a cart validation reply with a nullable validity flag.
 */
package com.galtania.data.fds.network.response

import com.google.gson.annotations.SerializedName

data class CartValidateResponse(
    @SerializedName("is_valid") val isValid: Boolean?
)
