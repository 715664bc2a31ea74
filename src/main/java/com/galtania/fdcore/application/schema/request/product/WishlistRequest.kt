/*
 * Carries a nullable product id and wish flag, which Gson maps to and from the JSON keys
 * product_id and is_wish.
 */
package com.galtania.fdcore.application.schema.request.product

import com.google.gson.annotations.SerializedName

data class WishlistRequest(
    @SerializedName("product_id")
    var productId: Int? = null

    ,@SerializedName("is_wish")
    var wished: Boolean? = null
) {
}
