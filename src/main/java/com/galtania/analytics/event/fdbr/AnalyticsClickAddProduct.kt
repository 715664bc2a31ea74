/*
 * Records an Add Product event with no referral and no extra props.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickAddProduct : AnalyticsEvent(
    eventName = "Add Product"
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
