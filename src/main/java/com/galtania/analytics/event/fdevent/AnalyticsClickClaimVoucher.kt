/*
 * Supplies the properties for a "Claim Voucher" analytics event: email, event id, event name and
 * the voucher code.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsClickClaimVoucher(
    private val email: String,
    private val eventId: Int,
    private val fdEventName: String,
    private val code: String
) : AnalyticsEvent("Claim Voucher") {

    /**
     * Fills the map obtained from propsData in place and returns the map it filled.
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
