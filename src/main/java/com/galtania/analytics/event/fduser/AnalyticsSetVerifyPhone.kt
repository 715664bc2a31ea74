/*
 * Records phone verification and always writes phonenumber into the base props, even when it is
 * empty.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsSetVerifyPhone(private val phoneNumber: String) :
    AnalyticsEvent("Set Verify Phone Number") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["phonenumber"] = phoneNumber
        return props
    }

}
