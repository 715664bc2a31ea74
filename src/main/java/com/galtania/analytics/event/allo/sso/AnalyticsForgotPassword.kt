package com.galtania.analytics.event.allo.sso

import com.galtania.analytics.event.AnalyticsEvent

/**
 * Analytics Name      : Forget Password
 * Props               : email
 *
 * Short description   : The tracker using when user click forget password on log in page
 *
 */

class AnalyticsForgotPassword(
    private val email: String
) : AnalyticsEvent("Forget Password") {
    /**
     * The email goes in as given; an empty string is still sent as a value.
     */
    override fun getProps(): HashMap<String, Any> {
        propsData["email"] = email
        return propsData
    }
}
