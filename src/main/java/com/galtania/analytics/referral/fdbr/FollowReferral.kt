/*
 * Sealed set of referral sources for follow actions, each subclass fixing its key through the base
 * constructor.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class FollowReferral(
    override val key: String
) : AnalyticsReferral {
    class Profile : FollowReferral(key = "fromprofile")

    class Discover : FollowReferral(key = "fromdiscover")

    /**
     * Its key names the follow screen itself as the source.
     */
    class Follow : FollowReferral(key = "fromfollow")

    class Notification : FollowReferral(key = "fromnotification")
}
