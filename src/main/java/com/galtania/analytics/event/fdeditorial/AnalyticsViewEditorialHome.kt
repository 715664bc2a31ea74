/*
 * Defines the "View Editorial Home" analytics event, which forwards only the referral and adds no
 * further properties.
 */
package com.galtania.analytics.event.fdeditorial

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewEditorialHome(referral: String): AnalyticsEvent(
    eventName = "View Editorial Home",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
