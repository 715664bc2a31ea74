/*
 * Single referral source for the buy-now action, carrying the key "fromwishlist".
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class BuyNowReferral(
    override val key: String
) : AnalyticsReferral {
    // from wishlist page
    class Wishlist : BuyNowReferral(key = "fromwishlist")
}
