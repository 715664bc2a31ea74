/*
 * Records a Buy Now tap with a referral, writing the product id, product name and brand into the
 * props map under lowercase keys.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickBuyNow(
    private val productId: Int,
    private val productName: String,
    private val brand: String,
    referral: String
) : AnalyticsEvent(
    eventName = "Buy Now",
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
