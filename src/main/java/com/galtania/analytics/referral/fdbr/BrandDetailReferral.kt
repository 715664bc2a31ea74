/*
 * Sealed set of referral sources for the brand detail screen, each subclass passing one fixed key
 * to the base constructor.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class BrandDetailReferral(
    override val key: String
) : AnalyticsReferral {
    /**
     * Several keys here, such as this one, are also used by ProductDetailReferral subclasses.
     */
    class QuickSearch : BrandDetailReferral(key = "fromquicksearch")

    class SearchResult : BrandDetailReferral(key = "fromsearchresult")

    class SearchDefault : BrandDetailReferral(key = "fromsearchdefault")

    class ProductDetail : BrandDetailReferral(key = "fromproductdetail")

    class BrandList : BrandDetailReferral(key = "frombrandlist")

    class Winner : BrandDetailReferral(key = "fromwinner")

    class ServiceDetail : BrandDetailReferral(key = "fromservicedetail")
}
