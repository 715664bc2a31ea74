/*
 * A "View Brand Post" event that adds no properties beyond what propsData holds.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewBrandPost() : AnalyticsEvent("View Brand Post") {

    override fun getProps(): HashMap<String, Any> = propsData

}
