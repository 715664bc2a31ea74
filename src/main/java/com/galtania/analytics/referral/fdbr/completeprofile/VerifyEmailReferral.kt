/*
 * Declares a sealed referral type for email verification, with one nested class carrying the key
 * "fromverifyemail".
 */
package com.galtania.analytics.referral.fdbr.completeprofile

import com.galtania.analytics.referral.AnalyticsReferral

sealed class VerifyEmailReferral(override val key: String) : AnalyticsReferral {
    class VerifyEmail : LandingPageCompleteReferral("fromverifyemail")
}
