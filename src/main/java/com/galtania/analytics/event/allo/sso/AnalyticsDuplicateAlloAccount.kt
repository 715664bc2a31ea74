package com.galtania.analytics.event.allo.sso

import com.galtania.analytics.event.AnalyticsEvent

/**
 * Analytics Name      : Duplicate Allo Account
 * Props               : Username
 *
 * Short description   : The tracker using when user trying to register an already registered account
 *
 */

class AnalyticsDuplicateAlloAccount(
    private val username: String
) : AnalyticsEvent("Duplicate Allo Account") {
    /**
     * Writes into the shared propsData, so repeated calls overwrite the same key instead of adding
     * entries.
     */
    override fun getProps(): HashMap<String, Any> {
        propsData["username"] = username
        return propsData
    }
}
