/*
 * Supplies the properties for a "View Event Info" analytics event: event id, event name and email.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

/**
 * The constructor takes email, then name, then id, an order unlike the buy and enter events.
 */
class AnalyticsViewEventInfo(
    private val email: String,
    private val fdEventName: String,
    private val eventId: Int
) : AnalyticsEvent("View Event Info") {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["event_id"] = eventId
        param["event_name"] = fdEventName
        param["email"] = email
        return param
    }
}
