/*
 * Gson model for a product's price data, binding snake_case JSON keys to Kotlin properties; every
 * field is nullable.
 */
package com.galtania.data.fdbr.response.variant

import com.google.gson.annotations.SerializedName

data class ProductV2Response(
    val name: String?,
    val price: Double?,
    @SerializedName("regular_price") val regularPrice: Double?,
    @SerializedName("type_id") val typeId: String?,
    @SerializedName("is_eligible") val isEligible: Boolean?,
    @SerializedName("discount_label") val discountLabel: String?
)
