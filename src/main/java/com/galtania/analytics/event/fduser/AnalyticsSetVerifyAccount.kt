/*
 * Records account verification with the email and phone number strings, forwarding the referral
 * positionally.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsSetVerifyAccount(private val email: String, private val phoneNumber: String, referral: String) :
    AnalyticsEvent("Set Verify Account", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["email"] = email
        // Unlike the create-account event, an empty phoneNumber is still written here under
        // phonenumber.
        props["phonenumber"] = phoneNumber
        return props
    }

}
