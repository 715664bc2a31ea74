/*
 * Lists three entry points to a try-review detail (home, pop-up banner and URL), each reporting a
 * fixed key string.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class TryReviewDetailReferral(override val key: String) : AnalyticsReferral {
    class Home : TryReviewDetailReferral("fromhome")
    class PopUpBanner : TryReviewDetailReferral("frompopupbanner")
    class URL : TryReviewDetailReferral("fromurl")
}
