/*
 * Covers two sort-entry sources, search results and brand pages, each reporting its own constant
 * key.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class SortProductReferral(override val key: String) : AnalyticsReferral {
    class SearchResult : SortProductReferral("fromsearchresult")
    class Brand: SortProductReferral("frombrand")

}
