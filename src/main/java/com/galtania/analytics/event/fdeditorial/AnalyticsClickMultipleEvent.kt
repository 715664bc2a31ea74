/*
 * Defines the "Choose Multiple Event" analytics event, which records the user's email and the
 * chosen event's id and name, with no referral.
 */
package com.galtania.analytics.event.fdeditorial

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsClickMultipleEvent(
    private val email: String,
    private val eventId: Int,
    private val fdEventName: String
): AnalyticsEvent(eventName = "Choose Multiple Event") {

    override fun getProps(): HashMap<String, Any> {
        return propsData.apply {
            this["email"] = email
            // The id is stored as an Int in the Any-typed map and is not turned into text.
            this["event_id"] = eventId
            this["event_name"] = fdEventName
        }
    }
}
