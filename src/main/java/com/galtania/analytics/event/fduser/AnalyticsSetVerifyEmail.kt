/*
 * Builds the "Set Verify Email" event, putting the given email under the key email in the base
 * propsData.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsSetVerifyEmail(private val email: String) : AnalyticsEvent(EVENT_NAME) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["email"] = email

        return props
    }

    companion object {
        private const val EVENT_NAME = "Set Verify Email"
    }
}
