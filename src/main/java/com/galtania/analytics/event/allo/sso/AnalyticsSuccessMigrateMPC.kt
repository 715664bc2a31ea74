package com.galtania.analytics.event.allo.sso

import com.galtania.analytics.event.AnalyticsEvent

/**
 * Analytics Name      : Success Migrate to MPC
 * Referral            : Name of the page used for migrate
 * Props               : userid, username, email
 *
 * Short description   : The tracker using when user trying to check their account
 *
 */

class AnalyticsSuccessMigrateMPC(
    private val userId: String,
    private val username: String,
    private val email: String,
    referral: String
) : AnalyticsEvent("Success Migrate to MPC", referral) {
    /**
     * Uses the same three keys as AnalyticsReMigration: userid, username and email.
     */
    override fun getProps(): HashMap<String, Any> {
        propsData["userid"] = userId
        propsData["username"] = username
        propsData["email"] = email
        return propsData
    }
}
