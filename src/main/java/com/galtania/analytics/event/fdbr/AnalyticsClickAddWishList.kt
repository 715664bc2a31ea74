/*
 * Records adding a product to the wishlist, forwarding referral and storing the product id, name
 * and brand under the same keys Buy Now uses.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickAddWishList(
    private val productId: Int,
    private val productName: String,
    private val brand: String,
    referral: String
) : AnalyticsEvent(
    eventName = "Add To Wishlist",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["productid"] = productId
        map["productname"] = productName
        map["brand"] = brand
        return map
    }
}
