/*
 * Declares a sealed referral type for the complete-profile pop-up, with nested classes for profile
 * and try-and-review entry, keyed "fromprofile" and "fromtryandreview".
 */
package com.galtania.analytics.referral.fdbr.completeprofile

import com.galtania.analytics.referral.AnalyticsReferral

sealed class PopupCompleteProfileReferral(override val key: String) : AnalyticsReferral {
    class Profile : LandingPageCompleteReferral("fromprofile")
    class TryAndReview : LandingPageCompleteReferral("fromtryandreview")
}
