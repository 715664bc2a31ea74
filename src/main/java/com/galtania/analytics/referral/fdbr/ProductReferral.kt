/*
 * Lists the sources a product view can be opened from; each subclass passes one fixed key string
 * to the key property required by AnalyticsReferral.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * Being sealed, a when over ProductReferral can cover every subclass without an else branch; the
 * subclasses hold no state of their own, and every key here is distinct.
 */
sealed class ProductReferral(override val key: String): AnalyticsReferral {
    class Notification: ProductReferral("fromnotification")
    class Brand : ProductReferral("frombrand")
    class Feed : ProductReferral("fromfeed")
    class Category : ProductReferral("fromcategory")
    class EditorChoice : ProductReferral("fromeditorchoice")
    class Match : ProductReferral("fromproductmatch")
    class Browser : ProductReferral("frombrowser")
    class ShareLink : ProductReferral("fromsharelink")
    class ReviewDetail : ProductReferral("fromreviewdetail")
    class Wishlist : ProductReferral("fromwishlist")
    class SearchResult : ProductReferral("fromsearchresult")
    class SearchDefault : ProductReferral("fromsearchdefault")
    class QuickSearch : ProductReferral("fromquicksearch")
    class Similar : ProductReferral("fromsimilarproduct")
    class GroupDetail : ProductReferral("fromgroupdetail")
    class MyVote : ProductReferral("frommyvote")
    class Winner : ProductReferral("fromwinner")
}
