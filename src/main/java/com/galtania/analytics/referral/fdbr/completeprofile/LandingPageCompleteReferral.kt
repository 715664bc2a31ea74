/*
 * Lists the landing-page sources for completing a profile: homepage, product matches and the
 * complete-profile pop-up. Each is bound to one constant key string passed up through the sealed
 * constructor.
 */
package com.galtania.analytics.referral.fdbr.completeprofile

import com.galtania.analytics.referral.AnalyticsReferral

sealed class LandingPageCompleteReferral(override val key: String) : AnalyticsReferral {
    class Homepage : LandingPageCompleteReferral("fromhomepage")
    class ProductMatches : LandingPageCompleteReferral("fromproductmatches")
    class PopupCompleteProfile: LandingPageCompleteReferral("frompopupcompleteprofile")
}
