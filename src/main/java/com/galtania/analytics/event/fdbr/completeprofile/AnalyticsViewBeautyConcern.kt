/*
 * Defines the "View Beauty Concern" analytics event, which forwards only the referral and adds no
 * further properties.
 */
package com.galtania.analytics.event.fdbr.completeprofile

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewBeautyConcern(
    referral: String
): AnalyticsEvent(
    eventName = "View Beauty Concern",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
