/*
 * Lists the sources that can lead to brand detail as AnalyticsReferral subclasses, each fixing its
 * key string through the sealed constructor.
 */
package com.galtania.analytics.referral.fds

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * Every subclass passes a literal, so key never varies per subclass; being plain classes, two
 * instances compare unequal by identity, so compare keys or use is-checks instead.
 */
sealed class BrandDetailFDSReferral(override val key: String) : AnalyticsReferral {
    class Brand : BrandDetailFDSReferral("frombrand")
    class Banner : BrandDetailFDSReferral("frombanner")
    class BrandCampaign : BrandDetailFDSReferral("frombrandcampaign")
    class Search : BrandDetailFDSReferral("fromsearch")
    class QuickSearchFDS : BrandDetailFDSReferral("fromquicksearchfds")
    class SearchDefaultFDS : BrandDetailFDSReferral("fromsearchdefaultfds")
    class SearchResultFDS : BrandDetailFDSReferral("fromsearchresultfds")
    class Event : BrandDetailFDSReferral("fromevent")
    class URL : BrandDetailFDSReferral("fromurl")
    /**
     * Keys such as fromsearch and fromurl recur in other referral sets, so a key alone does not
     * identify this type.
     */
    class PDPFDBR : BrandDetailFDSReferral("frompdpfdbr")
}
