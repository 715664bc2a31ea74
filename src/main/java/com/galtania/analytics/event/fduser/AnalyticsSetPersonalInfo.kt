/*
 * Records an update to personal info. It puts the full name, location and gender into the base
 * props and forwards the referral positionally.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsSetPersonalInfo(private val fullName: String, private val location: String, private val gender: String, referral: String) :
    AnalyticsEvent("Update Personal Info", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["fullname"] = fullName
        props["location"] = location
        props["gender"] = gender
        return props
    }

}
