/*
 * Lists the screens a profile can be opened from, with each nested class fixing the key reported
 * for that source. As plain classes, instances compare by identity, so match them with is.
 */
package com.galtania.analytics.referral.fduser

import com.galtania.analytics.referral.AnalyticsReferral

sealed class ProfileReferral(override val key: String) : AnalyticsReferral {

    class Home : ProfileReferral("fromhome")
    class Discover : ProfileReferral("fromdiscover")
    class ProductDetail : ProfileReferral("fromproductdetail")
    class ServiceDetail : ProfileReferral("fromservicedetail")
    class Feed : ProfileReferral("fromfeed")
    class ReviewDetail : ProfileReferral("fromreviewdetail")
    class SearchResult : ProfileReferral("fromsearchresult")
    class QuickSearch : ProfileReferral("fromquicksearch")
}
