/*
 * Sealed set of referral sources for the web flow, each subclass fixing its key string through the
 * base constructor.
 */
package com.galtania.analytics.referral.allo

import com.galtania.analytics.referral.AnalyticsReferral

sealed class FDWebReferral(
    override val key: String
) : AnalyticsReferral {
    /**
     * Subclasses are plain classes, not objects, so separate instances never compare equal with
     * ==; match on type or key.
     */
    class CompleteRegistration : FDWebReferral(key = "fromcompleteregistration")

    // connect to mpc
    class ConnectMPC : FDWebReferral(key = "fromconnectmpc")

    // fdx mpc introduction
    class MpcIntroduction : FDWebReferral(key = "fromfdxmpcintro")
}
