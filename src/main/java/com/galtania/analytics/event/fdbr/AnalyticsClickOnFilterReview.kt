/*
 * Records a review filter tap; unlike the product filter event, it takes no referral and stores
 * only filtertype.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickOnFilterReview(
    private val filterType: String
) : AnalyticsEvent(
    eventName = "Tap Filter Review"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["filtertype"] = filterType
        return map
    }
}
