package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * "fromurl" is also sent by AddReviewReferral, and "fromfeed" by ProductDetailReferral and
 * ReviewDetailReferral.
 */
sealed class MainReferral(
    override val key: String
) : AnalyticsReferral {
    // from URL
    class URL : MainReferral(key = "fromurl")

    // from home
    class Home : MainReferral(key = "fromhome")

    // from discover
    class Discover : MainReferral(key = "fromdiscover")

    // from floating button
    class FloatingButton : MainReferral(key = "fromfloatingbutton")

    // from feed
    class Feed : MainReferral(key = "fromfeed")

    // from banner
    class Banner : MainReferral(key = "frombanner")

    /**
     * Same key as ProductDetailReferral.SearchDefault and BrandDetailReferral.SearchDefault.
     */
    class SearchDefault : MainReferral(key = "fromsearchdefault")
}
