/*
 * Names the screens that can lead to global search as a closed set of referral types. Each nested
 * class fixes the string that the overridden AnalyticsReferral key returns for that source.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class SearchGlobalReferral(override val key: String) : AnalyticsReferral {
    class Home : SearchGlobalReferral("fromhome")
    class SearchResult : SearchGlobalReferral("fromsearchresult")
    class QuickSearch : SearchGlobalReferral("fromquicksearch")
    class HomepageFDS : SearchGlobalReferral("fromhomepagefds")
    class CategorypageFDS : SearchGlobalReferral("fromcategorypagefds")
    class BrandpageFDS : SearchGlobalReferral("frombrandpagefds")
    class ProductlistpageFDS : SearchGlobalReferral("fromproductlistpage")
}
