/*
 * Declares a sealed referral type for the skin profile step. Its single nested class,
 * PersonalInfo, carries one fixed key string.
 */
package com.galtania.analytics.referral.fdbr.completeprofile

import com.galtania.analytics.referral.AnalyticsReferral

sealed class SkinProfileReferral(override val key: String) : AnalyticsReferral {
    class PersonalInfo : LandingPageCompleteReferral("fromlandingpagecompleteprofile")
}
