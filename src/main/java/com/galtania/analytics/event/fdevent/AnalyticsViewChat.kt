/*
 * Supplies the properties for a "View Chat" analytics event, adding only the event name to the map
 * from propsData.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewChat(
    private val fdEventName: String
) : AnalyticsEvent("View Chat") {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["event_name"] = fdEventName
        return param
    }
}
