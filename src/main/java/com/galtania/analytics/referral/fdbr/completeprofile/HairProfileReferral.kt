/*
 * Declares a sealed referral type for the hair profile step, holding one nested class keyed
 * "fromskinprofile".
 */
package com.galtania.analytics.referral.fdbr.completeprofile

import com.galtania.analytics.referral.AnalyticsReferral

sealed class HairProfileReferral(override val key: String) : AnalyticsReferral {
    class SkinProfile : LandingPageCompleteReferral("fromskinprofile")
}
