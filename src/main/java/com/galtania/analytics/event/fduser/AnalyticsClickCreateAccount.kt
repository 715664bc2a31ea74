/*
 * Records account creation with the create type and, when one is given, the phone number.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickCreateAccount(private val phoneNumber: String, private val createType: String) :
    AnalyticsEvent("Create Account") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        // An empty phone number leaves the phonenumber key out completely, while createtype is
        // written in every case.
        if (phoneNumber.isNotEmpty()) {
            props["phonenumber"] = phoneNumber
        }
        props["createtype"] = createType
        return props
    }

}
