/*
 * Builds the "View Review List" event for one product, adding its id and name to the base
 * propsData under lowercase keys.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsViewReviews(private val productId: Int, private val productName: String) : AnalyticsEvent(EVENT_NAME) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["productid"] = productId
        props["productname"] = productName

        return props
    }

    companion object {
        private const val EVENT_NAME = "View Review List"
    }
}
