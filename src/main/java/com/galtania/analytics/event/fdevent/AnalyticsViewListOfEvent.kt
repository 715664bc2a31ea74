/*
 * Supplies the properties for a "View List of Event Page" analytics event: the email, with
 * referral forwarded to AnalyticsEvent.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewListOfEvent(
    private val email: String,
    referral: String
) : AnalyticsEvent("View List of Event Page", referral) {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["email"] = email
        return param
    }
}
