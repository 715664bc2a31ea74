/*
 * Builds the "Tap Sort Product" event and hands referral to the AnalyticsEvent constructor.
 * getProps adds only the chosen sort type, under "sorttype".
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickOnSortProduct(
        private val sortType: String,
        referral: String
) : AnalyticsEvent("Tap Sort Product", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["sorttype"] = sortType
        return props
    }
}
