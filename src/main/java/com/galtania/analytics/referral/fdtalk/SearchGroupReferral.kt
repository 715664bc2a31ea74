/*
 * Two group-search sources, each supplying a constant key to AnalyticsReferral.
 */
package com.galtania.analytics.referral.fdtalk

import com.galtania.analytics.referral.AnalyticsReferral

sealed class SearchGroupReferral(override val key: String) : AnalyticsReferral {
    class TalkHome : SearchGroupReferral("fromtalkhome")
    class GroupHome : SearchGroupReferral("fromgrouphome")
}
