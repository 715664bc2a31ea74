/*
 * Declares a sealed referral type for the beauty description step, with nested classes keyed
 * "fromskinprofile" and "frombeautyconcern".
 */
package com.galtania.analytics.referral.fdbr.completeprofile

import com.galtania.analytics.referral.AnalyticsReferral

sealed class BeautyDescriptionReferral(override val key: String) : AnalyticsReferral {
    class SkinProfile : LandingPageCompleteReferral("fromskinprofile")
    class BeautyConcern : LandingPageCompleteReferral("frombeautyconcern")
}
