/*
 * Records a product filter tap with a referral, storing the filter type under the filtertype key.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickOnFilterProduct(
    private val filterType: String,
    referral: String
) : AnalyticsEvent(
    eventName = "Tap Filter Product",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["filtertype"] = filterType
        return map
    }
}
