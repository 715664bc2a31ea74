/*
 * Records a category survey view with only a referral; getProps returns propsData without adding
 * keys.
 */
package com.galtania.analytics.event.fdaward

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsViewCategorySurveyBoba(
    referral: String
) : AnalyticsEvent(
    eventName = "View Category Survey BoBA",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
