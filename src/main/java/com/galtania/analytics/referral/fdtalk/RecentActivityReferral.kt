/*
 * Recent-activity sources whose keys, talk and topic, omit the from prefix other sets use.
 */
package com.galtania.analytics.referral.fdtalk

import com.galtania.analytics.referral.AnalyticsReferral

sealed class RecentActivityReferral(override val key: String) : AnalyticsReferral {
    class Talk : RecentActivityReferral("talk")
    class Topic : RecentActivityReferral("topic")
}
