package com.galtania.analytics.event.allo.sso

import com.galtania.analytics.event.AnalyticsEvent

/**
 * Analytics Name      : Re-migration
 * Referral            : Name of the page used for migrate
 * Props               : userid, username, email
 *
 * Short description   : The tracker using when user trying to check their account
 *
 */

class AnalyticsReMigration(
    private val userId: String,
    private val username: String,
    private val email: String,
    referral: String
) : AnalyticsEvent("Re-migration", referral) {
    /**
     * Keys are lowercase with no separators, for example userid; renaming one changes the property
     * name handed to trackers.
     */
    override fun getProps(): HashMap<String, Any> {
        propsData["userid"] = userId
        propsData["username"] = username
        propsData["email"] = email
        return propsData
    }
}
