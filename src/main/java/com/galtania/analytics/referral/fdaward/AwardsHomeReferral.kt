/*
 * Sealed set of referral sources for the awards home screen, each subclass supplying one fixed
 * key.
 */
package com.galtania.analytics.referral.fdaward

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * Each subclass sets the key once at construction and it never changes afterwards.
 */
sealed class AwardsHomeReferral(
    override val key: String
) : AnalyticsReferral {
    // from home
    class Home : AwardsHomeReferral(key = "fromhome")

    // from browser
    class Browser : AwardsHomeReferral(key = "frombrowser")

    // pop up reminder
    class PopUpReminder : AwardsHomeReferral(key = "frompopupreminder")

}
