/*
 * Builds the "View Verify Phone Number" event; referral goes to the base constructor, and getProps
 * returns propsData unchanged.
 */
package com.galtania.analytics.event.fdbr.completeprofile

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsViewVerifyPhoneNumber(referral: String) : AnalyticsEvent(EVENT_NAME, referral) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }

    companion object {
        private const val EVENT_NAME = "View Verify Phone Number"
    }
}
