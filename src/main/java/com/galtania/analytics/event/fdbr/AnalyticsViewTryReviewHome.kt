/*
 * Defines the "Try Review Home" analytics event, which forwards the referral to AnalyticsEvent and
 * adds no properties of its own.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewTryReviewHome(referral: String): AnalyticsEvent(
    eventName = "Try Review Home",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
