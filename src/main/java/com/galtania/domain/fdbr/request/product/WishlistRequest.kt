/*
 * Carries a product id and its wish flag, which Gson maps to snake_case names.
 */
package com.galtania.domain.fdbr.request.product

import com.google.gson.annotations.SerializedName

data class WishlistRequest(

	@field:SerializedName("product_id")
	var productId: Int? = null,

	@field:SerializedName("is_wish")
	var wished: Boolean? = null
)
