/*
 * Declares a sealed referral type for the personal info step, with one nested class keyed
 * "fromlandingpagecompleteprofile".
 */
package com.galtania.analytics.referral.fdbr.completeprofile

import com.galtania.analytics.referral.AnalyticsReferral

sealed class PersonalInfoReferral(override val key: String) : AnalyticsReferral {
    class LandingPageComplete : LandingPageCompleteReferral("fromlandingpagecompleteprofile")
}
