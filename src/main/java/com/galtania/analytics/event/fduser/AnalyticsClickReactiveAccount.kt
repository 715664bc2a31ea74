/*
 * Records a reactivation with its date string and forwards the referral to AnalyticsEvent
 * positionally.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickReactiveAccount(private val date: String, referral: String): AnalyticsEvent("Reactivate Account", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["date"] = date
        return props
    }
}
