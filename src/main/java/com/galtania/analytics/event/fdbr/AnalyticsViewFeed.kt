/*
 * A "View Feed" event that adds nothing beyond what propsData holds.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewFeed() : AnalyticsEvent("View Feed") {

    override fun getProps(): HashMap<String, Any> = propsData

}
