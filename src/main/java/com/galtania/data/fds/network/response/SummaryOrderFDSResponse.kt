package com.galtania.data.fds.network.response

import com.galtania.commons.ext.emptyString
import com.galtania.domain.fds.model.CouponFDS
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domain.fds.model.SummaryOrderFDS
import com.google.gson.annotations.SerializedName
import kotlin.math.abs

data class SummaryOrderFDSResponse(
	@SerializedName("grand_total")
	val grandTotal: Double?,
	@SerializedName("subtotal")
	val subtotal: Double?,
	@SerializedName("discount_amount")
	val discount: Double?,
	@SerializedName("shipping_amount")
	val shipping: Double?,
	@SerializedName("shipping_discount_amount")
	val shippingDiscount: Double?,
	@SerializedName("items_qty")
	val itemsQty: Int?,
	@SerializedName("coupon_codes")
	val couponCode: List<String>?) {

	fun mapToSummaryOrderFDS(): SummaryOrderFDS {
		// Missing numbers become zero. Both discounts are forced negative whatever sign arrives,
		// so 15.0 or -15.0 both give -15.0. grandTotalWithoutShipping subtracts the discount's size, so
		// subtotal 100.0 with discount -20.0 or 20.0 gives 80.0.
		return SummaryOrderFDS(
			grandTotal = grandTotal ?: 0.0,
			subtotal = subtotal ?: 0.0,
			discount = -abs(discount ?: 0.0),
			shipping = shipping ?: 0.0,
			shippingDiscount = -abs(shippingDiscount ?: 0.0),
			itemsQty = itemsQty ?: 0,
			// Each applied coupon code becomes a placeholder promotion holding only that code
			appliedPromo = couponCode.orEmpty().map { PromotionFDS(
				6,
				emptyString(),
				listOf(CouponFDS(it)),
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
			) },
			grandTotalWithoutShipping = (subtotal ?: 0.0) - abs(discount ?: 0.0)
		)
	}
}
