/*
 * Builds the property map for an "Enter Event" analytics event by adding the email, the numeric
 * event id and the event name to the map from propsData.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsClickEnterEvent(
    private val email: String,
    private val eventId: Int,
    private val fdEventName: String
) : AnalyticsEvent("Enter Event") {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["email"] = email
        param["event_id"] = eventId
        param["event_name"] = fdEventName
        return param
    }
}
