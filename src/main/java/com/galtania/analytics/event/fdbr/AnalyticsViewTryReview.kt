/*
 * A "View Try Review" event that passes referral to the base class and adds no properties.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewTryReview(referral: String) : AnalyticsEvent("View Try Review", referral) {

    override fun getProps(): HashMap<String, Any> = propsData

}
