/*
 * Single referral source for the brand screen, carrying the fixed key "frombrand".
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class BrandReferral(
    override val key: String
) : AnalyticsReferral {
    class Brand : BrandReferral(key = "frombrand")
}
