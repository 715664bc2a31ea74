package com.galtania.analytics.event.allo.sso

import com.galtania.analytics.event.AnalyticsEvent

/**
 * Analytics Name      : Duplicate Allo Account
 * Referral            : Name of the page where account has suspended
 * Props               : username, date
 *
 * Short description   : The tracker using when user trying to reactive an user with deleted or suspended status
 *
 */

class AnalyticsReactiveAccount(
    private val username: String,
    private val date: String,
    referral: String
) : AnalyticsEvent("Duplicate Allo Account", referral) {
    /**
     * The date is passed through as text, with no parsing or formatting. A non-empty referral is
     * already in the map.
     */
    override fun getProps(): HashMap<String, Any> {
        propsData["username"] = username
        propsData["date"] = date
        return propsData
    }
}
