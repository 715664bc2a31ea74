/*
 * Supplies the properties for a "Share Ticket" analytics event: the event name and a ticket code.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsShareTicket(
    private val fdEventName: String,
    private val unicode: String
) : AnalyticsEvent("Share Ticket") {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["event_name"] = fdEventName
        // The value held in unicode is reported under the key "code".
        param["code"] = unicode
        return param
    }
}
