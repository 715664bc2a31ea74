/*
 * Declares a sealed referral type for beauty concerns, with one nested class keyed
 * "fromhairprofile".
 */
package com.galtania.analytics.referral.fdbr.completeprofile

import com.galtania.analytics.referral.AnalyticsReferral

sealed class BeautyConcernReferral(override val key: String) : AnalyticsReferral {
    class HairProfile : LandingPageCompleteReferral("fromhairprofile")
}
