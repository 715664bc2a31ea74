/*
 * Two search-result sources, each passing its constant key to AnalyticsReferral through the sealed
 * constructor.
 */
package com.galtania.analytics.referral.fds

import com.galtania.analytics.referral.AnalyticsReferral

sealed class SearchResultReferral(override val key: String) : AnalyticsReferral {
    class QuickSearchFDS : SearchResultReferral("fromquicksearchfds")
    class SearchDefaultFDS : SearchResultReferral("fromsearchdefaultfds")
}
