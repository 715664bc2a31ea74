package com.galtania.fdcore.femaledailystudio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A model that represents data for orders summary.
 *
 * @param grandTotal total price that the buyer need to pay.
 * @param subtotal raw price excluding shipping and discount
 * @param discount total discount of the order
 * @param shipping total price paid for shipping to deliver the items
 * @param shippingDiscount total amount of discounted shipping price
 * @param itemsQty total quantity ordered
 * @param appliedPromo promotions that applied to the order
 *
 * @property grandTotalWithoutShipping total price that the buyer need to pay without shipping
 * (optional, defaults to 0.0)
 * */
@Parcelize
data class SummaryOrderFDS(
    val grandTotal: Double,
    val subtotal: Double,
    val discount: Double,
    val shipping: Double,
    val shippingDiscount: Double,
    val itemsQty: Int,
    val appliedPromo: List<PromotionFDS>,
    val grandTotalWithoutShipping: Double = 0.0
) : Parcelable
