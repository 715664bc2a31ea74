/*
 * Builds the "Show QR Code" event, adding email, event id and event name to the base propsData.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsShowQrCode(private val email: String, private val eventId: Int, private val fdEventName: String) :
        AnalyticsEvent(EVENT_NAME) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["email"] = email
        props["event_id"] = eventId
        // event_name holds the caller's fdEventName, not EVENT_NAME, which names this analytics
        // event itself.
        props["event_name"] = fdEventName

        return props
    }

    companion object {
        private const val EVENT_NAME = "Show QR Code"
    }
}
