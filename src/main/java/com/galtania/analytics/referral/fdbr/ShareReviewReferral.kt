/*
 * Lists the screens a review share can start from. Each nested subclass passes one fixed key
 * string, such as "fromfeed", to the sealed parent.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class ShareReviewReferral(override val key: String) : AnalyticsReferral {
    class Profile : ShareReviewReferral("fromprofile")
    class ProductDetail : ShareReviewReferral("fromproductdetail")
    class ServiceDetail : ShareReviewReferral("fromservicedetail")
    class Feed : ShareReviewReferral("fromfeed")
}
