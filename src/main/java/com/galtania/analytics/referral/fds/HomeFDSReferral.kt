/*
 * Single home referral source whose key, fromurl, comes from the sealed constructor.
 */
package com.galtania.analytics.referral.fds

import com.galtania.analytics.referral.AnalyticsReferral

sealed class HomeFDSReferral(override val key: String) : AnalyticsReferral {
    class URL : HomeFDSReferral("fromurl")
}
