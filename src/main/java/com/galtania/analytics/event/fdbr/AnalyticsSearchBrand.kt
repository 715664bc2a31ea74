/*
 * Builds the "Search Brand" event. getProps stores the brand name under "brandclick" along with
 * the search keyword and type, and referral goes to AnalyticsEvent.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsSearchBrand(
        private val brandName: String,
        private val keyword: String,
        private val type: String,
        referral: String
) : AnalyticsEvent("Search Brand", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["brandclick"] = brandName
        props["keyword"] = keyword
        props["type"] = type
        return props
    }
}
