/*
 * Builds the "Remove from Wishlist" event and passes referral to AnalyticsEvent. getProps stores
 * the product id as an Int and the brand as a string.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickRemoveWishList(
        private val productId: Int,
        private val brand: String,
        referral: String
) : AnalyticsEvent("Remove from Wishlist", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["productid"] = productId
        props["brand"] = brand
        return props
    }
}
