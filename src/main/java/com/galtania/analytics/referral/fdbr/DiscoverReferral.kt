/*
 * Single referral source for the discover screen, carrying the fixed key "frombrand".
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class DiscoverReferral(
    override val key: String
) : AnalyticsReferral {
    class Brand : DiscoverReferral(key = "frombrand")
}
