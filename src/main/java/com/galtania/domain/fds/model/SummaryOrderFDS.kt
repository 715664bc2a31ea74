/*
 * Parcelable order totals, carrying the item count and the promotions applied to the order.
 */
package com.galtania.domain.fds.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryOrderFDS(
    val grandTotal: Double,
    val subtotal: Double,
    val discount: Double,
    val shipping: Double,
    val shippingDiscount: Double,
    val itemsQty: Int,
    val appliedPromo: List<PromotionFDS>,
    val grandTotalWithoutShipping: Double = 0.0,
) : Parcelable
