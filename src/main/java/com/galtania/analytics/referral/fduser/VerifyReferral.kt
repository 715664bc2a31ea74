/*
 * Lists where verification starts; besides these four, CompleteProfileReferral nests two more
 * subclasses of this sealed class.
 */
package com.galtania.analytics.referral.fduser

import com.galtania.analytics.referral.AnalyticsReferral

sealed class VerifyReferral(override val key: String) : AnalyticsReferral {

    class VerifyStep : VerifyReferral("fromverifystep")
    class Login : VerifyReferral("fromlogin")
    class SignUp : VerifyReferral("fromregister")
    class Setting : VerifyReferral("fromsetting")
}
