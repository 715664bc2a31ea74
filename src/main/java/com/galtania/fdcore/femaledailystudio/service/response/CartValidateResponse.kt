/*
 * Holds the cart validity flag that Gson reads from is_valid.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.google.gson.annotations.SerializedName

data class CartValidateResponse(
    @SerializedName("is_valid")
    val isValid: Boolean?
)
