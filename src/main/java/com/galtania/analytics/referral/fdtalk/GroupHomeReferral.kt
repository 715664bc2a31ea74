/*
 * Group home referral sources, each subclass passing one fixed key string to AnalyticsReferral.
 */
package com.galtania.analytics.referral.fdtalk

import com.galtania.analytics.referral.AnalyticsReferral

sealed class GroupHomeReferral(override val key: String) : AnalyticsReferral {
    class Home : GroupHomeReferral("fromhome")
    class TalkHome : GroupHomeReferral("fromtalkhome")
    class URL : GroupHomeReferral("fromurl")
    class Banner : GroupHomeReferral("frombanner")
}
