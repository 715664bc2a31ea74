/*
 * Defines the "View Popup Complete Profile" analytics event, which forwards only the referral and
 * adds no further properties.
 */
package com.galtania.analytics.event.fdbr.completeprofile

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewPopupComplete(referral: String): AnalyticsEvent(
    eventName = "View Popup Complete Profile",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
