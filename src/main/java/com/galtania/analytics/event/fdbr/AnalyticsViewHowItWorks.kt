/*
 * A "View How It Works" event that adds nothing beyond what propsData holds.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewHowItWorks() : AnalyticsEvent("View How It Works") {

    override fun getProps(): HashMap<String, Any> = propsData

}
