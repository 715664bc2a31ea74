/*
 * A "View Discover" event that adds nothing beyond what propsData holds.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewDiscover() : AnalyticsEvent("View Discover") {

    override fun getProps(): HashMap<String, Any> = propsData

}
