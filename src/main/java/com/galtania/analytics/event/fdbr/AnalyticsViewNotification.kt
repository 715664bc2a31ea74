/*
 * A "View Notification" event that adds nothing beyond what propsData holds.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewNotification() : AnalyticsEvent("View Notification") {

    override fun getProps(): HashMap<String, Any> = propsData
}
