/*
 * Sealed pair of referral sources for the my-vote screen, each supplying a fixed key string.
 */
package com.galtania.analytics.referral.fdaward

import com.galtania.analytics.referral.AnalyticsReferral

sealed class MyVoteReferral(
    override val key: String
) : AnalyticsReferral {
    class BOBA : MyVoteReferral(key = "frombestofbeauty")

    class ThankYou : MyVoteReferral(key = "fromthankyoupage")
}
