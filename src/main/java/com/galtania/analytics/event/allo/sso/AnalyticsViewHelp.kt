package com.galtania.analytics.event.allo.sso

import com.galtania.analytics.event.AnalyticsEvent

/**
 * Analytics Name      : View Help
 * Referral            : Name of the page used for migrate
 *
 * Short description   : The tracker using when user trying to open or collapse accordion
 *
 */

class AnalyticsViewHelp(
    referral: String
) : AnalyticsEvent("View Help", referral) {
    /**
     * Has no props of its own; the map holds only referral, and only if it was non-empty.
     */
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
