/*
 * Supplies the properties for a "View Video Streaming" analytics event, adding only the event name
 * to the map from propsData.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewVideoStreaming(
    private val fdEventName: String
) : AnalyticsEvent("View Video Streaming") {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["event_name"] = fdEventName
        return param
    }
}
