/*
 * Supplies the properties for a "Claim Ticket" analytics event: email, event id, event name and
 * the entered code.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsClickClaimTicket(
    private val email: String,
    private val eventId: Int,
    private val fdEventName: String,
    private val code: String
) : AnalyticsEvent("Claim Ticket") {

    /**
     * Each put replaces any value already stored under that key.
     */
    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["email"] = email
        param["event_id"] = eventId
        param["event_name"] = fdEventName
        param["code"] = code
        return param
    }
}
