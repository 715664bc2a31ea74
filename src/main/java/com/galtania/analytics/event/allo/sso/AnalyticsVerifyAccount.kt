package com.galtania.analytics.event.allo.sso

import com.galtania.analytics.event.AnalyticsEvent

/**
 * Analytics Name      : Set Verify Account
 * Referral            : Name of the page that display your email and phone number then user can verify or edit the number
 * Props               : email and phonenumber
 *
 * Short description   : The tracker using when user trying to set or change their email and or their phone number
 *
 */

class AnalyticsVerifyAccount(
    private val email: String,
    private val phoneNumber: String,
    referral: String
) : AnalyticsEvent("Set Verify Account", referral) {
    /**
     * Both keys are always written, even with empty strings, alongside referral when it is
     * non-empty.
     */
    override fun getProps(): HashMap<String, Any> {
        propsData["email"] = email
        propsData["phonenumber"] = phoneNumber
        return propsData
    }
}
