/*
 * Sealed set of referral sources for adding a review, each subclass fixing the key string passed
 * to the base class.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class AddReviewReferral(
    override val key: String
) : AnalyticsReferral {
    // from plus button
    class PlusButton : AddReviewReferral(key = "fromplusbutton")

    class ProductDetail : AddReviewReferral(key = "fromproductdetail")

    class ServiceDetail : AddReviewReferral(key = "fromservicedetail")

    class AddPost : AddReviewReferral(key = "fromaddpost")

    class BeautyLevel : AddReviewReferral(key = "frombeautylevelpage")

    class Profile : AddReviewReferral(key = "fromprofile")

    /**
     * Same key as MainReferral.URL; only the subclass type tells the two apart.
     */
    class URL : AddReviewReferral(key = "fromurl")
}
