/*
 * Sealed set of referral sources for the product detail screen, one subclass per entry point, each
 * passing a fixed key string to the base constructor. Callers choose a subclass and read key to
 * label the source. Many keys repeat ones used by other families, such as "fromfeed" or
 * "fromprofile".
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * Holds no state except the key, which is fixed for each subclass and never changes.
 */
sealed class ProductDetailReferral(
    override val key: String
) : AnalyticsReferral {
    class QuickSearch : ProductDetailReferral(key = "fromquicksearch")

    class SearchResult : ProductDetailReferral(key = "fromsearchresult")

    /**
     * The key spells out the full "similarproduct" wording rather than the class name.
     */
    class Similar : ProductDetailReferral(key = "fromsimilarproduct")

    class Browser : ProductDetailReferral(key = "frombrowser")

    class Feed : ProductDetailReferral(key = "fromfeed")

    class Brand : ProductDetailReferral(key = "frombrand")

    class Wishlist : ProductDetailReferral(key = "fromwishlist")

    class EditorChoice : ProductDetailReferral(key = "fromeditorchoice")

    class Winner : ProductDetailReferral(key = "fromwinner")

    /**
     * The key reads "fromproductmatch", not just "frommatch".
     */
    class Match : ProductDetailReferral(key = "fromproductmatch")

    class Category : ProductDetailReferral(key = "fromcategory")

    class SearchDefault : ProductDetailReferral(key = "fromsearchdefault")

    class MyVote : ProductDetailReferral(key = "frommyvote")

    class ReviewDetail : ProductDetailReferral(key = "fromreviewdetail")

    class ShareLink : ProductDetailReferral(key = "fromsharelink")

    class Notification : ProductDetailReferral(key = "fromnotification")

    class Profile : ProductDetailReferral(key = "fromprofile")

    class GroupDetail : ProductDetailReferral(key = "fromgroupdetail")
}
