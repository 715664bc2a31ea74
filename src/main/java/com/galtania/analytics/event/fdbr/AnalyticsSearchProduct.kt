/*
 * Builds the "Search Product" event. getProps stores the product name under "productclick" next to
 * the keyword, and referral is passed to the base constructor.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsSearchProduct(
        private val productName: String,
        private val keyword: String,
        referral: String
) : AnalyticsEvent("Search Product", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["productclick"] = productName
        props["keyword"] = keyword
        return props
    }
}
