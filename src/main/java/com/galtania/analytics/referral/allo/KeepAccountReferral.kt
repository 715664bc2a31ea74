/*
 * Single referral source for the account-keeping flow, carrying the fixed key "activate".
 */
package com.galtania.analytics.referral.allo

import com.galtania.analytics.referral.AnalyticsReferral

sealed class KeepAccountReferral(
    override val key: String
) : AnalyticsReferral {
    class Activate : KeepAccountReferral(key = "activate")
}
