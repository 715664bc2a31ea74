/*
 * Single referral source for product recommendations, carrying the key "fromhome".
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class ProductRecommendationReferral(
    override val key: String
) : AnalyticsReferral {
    // from fdbr home
    class Home : ProductRecommendationReferral(key = "fromhome")
}
