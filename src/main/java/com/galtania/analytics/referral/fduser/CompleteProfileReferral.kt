/*
 * Names the entry points of the complete-profile flow, with each nested class fixing the key it
 * reports.
 */
package com.galtania.analytics.referral.fduser

import com.galtania.analytics.referral.AnalyticsReferral

sealed class CompleteProfileReferral(override val key: String) : AnalyticsReferral {

    /**
     * These two extend VerifyReferral, so their instances are VerifyReferral values, not
     * CompleteProfileReferral ones.
     */
    class EditProfile : VerifyReferral("fromeditprofile")
    class VerifyStep : VerifyReferral("fromverifystep")
    class Matches : CompleteProfileReferral("fromproductmatch")
    class EditTryReview : CompleteProfileReferral("fromedittnr")
    class Profile : CompleteProfileReferral("fromprofile")
    class Deeplink : CompleteProfileReferral("fromdeeplink")
}
