/*
 * Carries one product's wishlist flag, serialized by Gson under the keys product_id and is_wish;
 * by default Gson leaves out fields that are still null.
 */
package com.galtania.android.application.schema.request.product

import com.google.gson.annotations.SerializedName

data class WishlistRequest(
        @SerializedName("product_id")
        var productId: Int? = null,
        @SerializedName("is_wish")
        var wished: Boolean? = null
)
