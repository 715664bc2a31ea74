/*
 * Request body that nests a key and a cart id under token. Gson writes the cart id as cart_id, and
 * it defaults to 0.
 */
package com.galtania.commons.network.base.request

import com.google.gson.annotations.SerializedName

data class ProfileMagentoRequest(
    val token: TokenMagentoRequest
) {
    data class TokenMagentoRequest(
        val key: String,
        @SerializedName("cart_id") val carId: Int = 0
    )
}
