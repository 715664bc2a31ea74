/*
 * Holds the two keys for an account reactivation choice: keeping the account or activating it.
 */
package com.galtania.analytics.referral.fduser

import com.galtania.analytics.referral.AnalyticsReferral

sealed class ReactiveAccountReferral(override val key: String) : AnalyticsReferral {

    class KeepAccount : ReactiveAccountReferral("keepaccount")
    class Activate : ReactiveAccountReferral("activate")
}
