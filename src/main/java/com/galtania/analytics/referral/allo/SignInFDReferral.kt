/*
 * Sealed pair of sign-in referral sources, one for the code entry step and one for username entry.
 */
package com.galtania.analytics.referral.allo

import com.galtania.analytics.referral.AnalyticsReferral

sealed class SignInFDReferral(
    override val key: String
) : AnalyticsReferral {
    class FromOTP : SignInFDReferral(key = "fromotp")

    class FromUsername : SignInFDReferral(key = "fromusername")
}
