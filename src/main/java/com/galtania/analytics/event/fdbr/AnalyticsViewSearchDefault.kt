/*
 * A "View Search Default" event that passes referral to the base class and adds no properties.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewSearchDefault(referral: String) : AnalyticsEvent("View Search Default", referral) {

    override fun getProps(): HashMap<String, Any> = propsData

}
