package com.galtania.analytics.event.allo.sso

import com.galtania.analytics.event.AnalyticsEvent

/**
 * Analytics Name      : Click Login FD after Login MPC
 * Referral            : Name of the page where user has clicked the login FD button
 *
 * Short description   : The tracker using when user clicking login FD after login to MPC
 *
 */

class AnalyticsLoginFDAfterLoginMPC(
    referral: String
) : AnalyticsEvent("Click Login FD after Login MPC", referral) {
    /**
     * Has no props of its own; the map holds only referral, or is empty when referral is empty.
     */
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
