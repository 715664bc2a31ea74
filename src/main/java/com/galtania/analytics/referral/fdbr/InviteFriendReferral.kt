/*
 * Single referral source for friend invitations, carrying the fixed key "frominvitepage".
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class InviteFriendReferral(
    override val key: String
) : AnalyticsReferral {
    // from friend invitation page
    class Invite : InviteFriendReferral(key = "frominvitepage")
}
