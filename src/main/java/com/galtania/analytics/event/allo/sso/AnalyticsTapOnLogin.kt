package com.galtania.analytics.event.allo.sso

import com.galtania.analytics.event.AnalyticsEvent

/**
 * Analytics Name      : Login
 * Props               : username, logintype
 *
 * Short description   : The tracker using when user try to login
 *
 */

class AnalyticsTapOnLogin(
    private val username: String,
    private val loginType: String
) : AnalyticsEvent("Login") {
    /**
     * loginType is stored under the key logintype exactly as the caller passes it.
     */
    override fun getProps(): HashMap<String, Any> {
        propsData["username"] = username
        propsData["logintype"] = loginType
        return propsData
    }
}
