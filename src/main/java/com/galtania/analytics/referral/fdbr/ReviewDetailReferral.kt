/*
 * Sealed set of referral sources for the review detail screen, each subclass fixing the key string
 * passed to the base constructor.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * Instances are plain classes with no equals override, so compare them by type or key, not with
 * ==.
 */
sealed class ReviewDetailReferral(
    override val key: String
) : AnalyticsReferral {
    // from product detail
    class ProductDetail : ReviewDetailReferral(key = "fromproductdetail")

    class Feed : ReviewDetailReferral(key = "fromfeed")

    class ReviewList : ReviewDetailReferral(key = "fromreviewlist")

    class ShareLink : ReviewDetailReferral(key = "fromsharelink")

    class Notification : ReviewDetailReferral(key = "fromnotification")

    class Profile : ReviewDetailReferral(key = "fromprofile")
}
