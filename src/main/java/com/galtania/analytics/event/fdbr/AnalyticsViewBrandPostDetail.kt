/*
 * A "View Brand Post Detail" event that adds nothing beyond what propsData holds.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewBrandPostDetail() : AnalyticsEvent("View Brand Post Detail") {

    override fun getProps(): HashMap<String, Any> = propsData

}
