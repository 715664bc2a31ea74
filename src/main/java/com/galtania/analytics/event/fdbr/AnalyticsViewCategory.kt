/*
 * A "View Category" event that passes referral to the base class and adds no properties.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewCategory(referral: String) : AnalyticsEvent("View Category", referral = referral) {

    override fun getProps(): HashMap<String, Any> = propsData

}
