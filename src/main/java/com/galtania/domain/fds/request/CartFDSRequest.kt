/*
 * One cart line by sku and quantity, with optional configurable choices settable after
 * construction.
 */
package com.galtania.domain.fds.request

import com.google.gson.annotations.SerializedName

data class CartFDSRequest(
    val sku: String,
    val qty: Int,
    @SerializedName("product_option")
    var productOption: List<ConfigurableItemOptionRequest>? = null

)
