/*
 * Supplies the properties for a "Click Help on Event" analytics event: the event name and which
 * button was pressed.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

/**
 * referral is not kept as a field; it only goes to the AnalyticsEvent constructor.
 */
class AnalyticsClickHelpEvent(
    private val fdEventName: String,
    private val typeButton: String,
    referral: String
) : AnalyticsEvent("Click Help on Event", referral) {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["event_name"] = fdEventName
        param["typebutton"] = typeButton
        return param
    }
}
