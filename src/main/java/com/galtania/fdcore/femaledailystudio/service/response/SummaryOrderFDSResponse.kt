/*
 * Turns the order-summary JSON, read through Gson field names, into the domain SummaryOrderFDS.
 * Missing numbers become zero, discounts are stored as negative amounts, and each coupon code
 * becomes its own promotion entry.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.ext.emptyString
import com.galtania.domain.fds.model.CouponFDS
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domain.fds.model.SummaryOrderFDS
import com.google.gson.annotations.SerializedName
import kotlin.math.abs

/**
 * Gson leaves fields that are absent from the JSON as null, so every field is nullable and the
 * mapper below supplies the defaults.
 */
data class SummaryOrderFDSResponse(
    @SerializedName(value = "grand_total")
    val grandTotal: Double?,
    @SerializedName(value = "subtotal")
    val subtotal: Double?,
    @SerializedName(value = "discount_amount")
    val discount: Double?,
    @SerializedName(value = "shipping_amount")
    val shipping: Double?,
    @SerializedName(value = "shipping_discount_amount")
    val shippingDiscount: Double?,
    @SerializedName(value = "items_qty")
    val itemsQty: Int?,
    @SerializedName(value = "coupon_codes")
    val couponCode: List<String>?
) {
    /**
     * Taking the negated absolute value means a discount of 15000 or -15000 both become -15000.
     * displayPromo subtracts only the item discount, so subtotal 100000 with discount 15000 gives
     * 85000, ignoring shipping. grandTotal is passed through, not recomputed.
     */
    fun mapToSummaryOrderFDS() = SummaryOrderFDS(
        grandTotal = grandTotal ?: 0.0,
        subtotal = subtotal ?: 0.0,
        discount = -abs(discount ?: 0.0),
        shipping = shipping ?: 0.0,
        ongkirPromo = -abs(shippingDiscount ?: 0.0),
        itemsQty = itemsQty ?: 0,
        promos = couponCode.createPromo(),
        displayPromo = (subtotal ?: 0.0) - abs(discount ?: 0.0)
    )

    // Each coupon code becomes a promotion holding a single coupon
    private fun List<String>?.createPromo(): List<PromotionFDS> {
        // A null or empty code list yields an empty list, so promos is never null.
        if (this.isNullOrEmpty()) return emptyList()
        return this.map {
            // Duplicate codes are not merged, and only the coupon code differs between entries.
            PromotionFDS(
                6,
                emptyString(),
                listOf(
                    CouponFDS(
                        code = it
                    )
                ),
                emptyString(),
                emptyString(),
                emptyString(),
                emptyString(),
                emptyString(),
                emptyString(),
                emptyString(),
                emptyString(),
                emptyString(),
                0,
                false,
                false,
                false,
                false,
                0.0,
                false,
                false,
                false,
                emptyList(),
                0
            )
        }
    }
}
