/*
 * Records an awards page view; getProps returns propsData as it is and adds no keys.
 */
package com.galtania.analytics.event.fdaward

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsViewAwardsPage(
    referral: String
) : AnalyticsEvent(
    eventName = "View Awards Page",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
