/*
 * Records expanding search history; only the referral is passed on, and getProps returns propsData
 * as it is.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickExpandSearchHistory(
    referral: String
) : AnalyticsEvent(
    eventName = "Expand Search History",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
