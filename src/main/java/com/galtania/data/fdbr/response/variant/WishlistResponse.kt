/*
 * Holds wishlist JSON fields read by Gson and maps them into a domain Wishlist, replacing missing
 * values with defaults.
 */
package com.galtania.data.fdbr.response.variant

import com.galtania.commons.ext.orFalse
import com.galtania.domain.fdbr.model.variant.Wishlist
import com.google.gson.annotations.SerializedName

data class WishlistResponse(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("is_wish")
    val isWish: Boolean? = null
) {
    /**
     * Null ids become empty strings through orEmpty, and the flag goes through orFalse.
     */
    fun mapToWishlist(): Wishlist {
        return Wishlist(
            userId.orEmpty(),
            productId.orEmpty(),
            isWish.orFalse()
        )
    }
}
