/*
 * Defines the "View Personal Info" analytics event, which forwards only the referral and adds no
 * further properties.
 */
package com.galtania.analytics.event.fdbr.completeprofile

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewPersonalInfo(referral: String): AnalyticsEvent(
    eventName = "View Personal Info",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
