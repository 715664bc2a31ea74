/*
 * Sealed set of registration-flow referral sources; each subclass passes one fixed key string to
 * the shared constructor.
 */
package com.galtania.analytics.referral.allo

import com.galtania.analytics.referral.AnalyticsReferral

sealed class CompleteRegistrationReferral(
    override val key: String
): AnalyticsReferral {
    /**
     * Uses the same key as FDWebReferral.CompleteRegistration, so only the subclass type, not the
     * key, shows which family was used.
     */
    class CompleteRegistration : CompleteRegistrationReferral(key = "fromcompleteregistration")

    // from bottom sheet
    class BottomCompleteRegistration : CompleteRegistrationReferral(key = "frombottomsheet")
}
