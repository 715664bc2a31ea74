/*
 * Supplies the properties for a "View Event T&C Detail" analytics event, adding only the event id
 * and the event name, with no email.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewEventTnCDetail(
    private val fdEventName: String,
    private val eventId: Int
) : AnalyticsEvent("View Event T&C Detail") {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["event_id"] = eventId
        param["event_name"] = fdEventName
        return param
    }
}
