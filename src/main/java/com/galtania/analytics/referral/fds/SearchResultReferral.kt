package com.galtania.analytics.referral.fds

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * fromquicksearchfds and fromsearchdefaultfds also appear in brand and product detail referrals.
 */
sealed class SearchResultReferral(override val key: String) : AnalyticsReferral {
    class QuickSearchFDS : ProductDetailFDSReferral("fromquicksearchfds")
    class SearchDefaultFDS : ProductDetailFDSReferral("fromsearchdefaultfds")
}
