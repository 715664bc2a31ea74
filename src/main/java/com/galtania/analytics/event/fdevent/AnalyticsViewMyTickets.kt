/*
 * Supplies the properties for a "View My Tickets Page" analytics event: email, event id and event
 * name.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

/**
 * referral goes to the AnalyticsEvent constructor and is neither stored here nor added by
 * getProps.
 */
class AnalyticsViewMyTickets(
    private val email: String,
    private val eventId: Int,
    private val fdEventName: String,
    referral: String
) : AnalyticsEvent("View My Tickets Page", referral) {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["email"] = email
        param["event_id"] = eventId
        param["event_name"] = fdEventName
        return param
    }
}
