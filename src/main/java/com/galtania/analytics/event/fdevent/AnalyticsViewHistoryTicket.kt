/*
 * Reports a "View History Ticket" analytics event that adds nothing to the map from propsData.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewHistoryTicket() : AnalyticsEvent("View History Ticket") {

    override fun getProps(): HashMap<String, Any> {
        return this.propsData
    }
}
