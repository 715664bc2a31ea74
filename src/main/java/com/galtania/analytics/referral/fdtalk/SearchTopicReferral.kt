/*
 * Two topic-search sources, each passing a constant key to AnalyticsReferral.
 */
package com.galtania.analytics.referral.fdtalk

import com.galtania.analytics.referral.AnalyticsReferral

sealed class SearchTopicReferral(override val key: String) : AnalyticsReferral {
    class TalkHome : SearchTopicReferral("fromtalkhome")
    class GroupDetail : SearchTopicReferral("fromgroupdetail")
}
