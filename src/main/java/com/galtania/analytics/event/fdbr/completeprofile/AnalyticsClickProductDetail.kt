/*
 * Defines the "Click Product Detail" analytics event, which forwards only the referral and adds no
 * further properties.
 */
package com.galtania.analytics.event.fdbr.completeprofile

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsClickProductDetail(referral: String): AnalyticsEvent(
    eventName = "Click Product Detail",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
