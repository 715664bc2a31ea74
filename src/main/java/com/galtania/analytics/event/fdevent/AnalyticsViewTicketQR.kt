/*
 * Supplies the properties for a "View Ticket QR" analytics event by adding the event id, the event
 * name and the email to the map from propsData.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewTicketQR(
    private val fdEventName: String,
    private val eventId: Int,
    private val email: String,
) : AnalyticsEvent("View Ticket QR") {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["event_id"] = eventId
        param["event_name"] = fdEventName
        param["email"] = email
        return param
    }
}
