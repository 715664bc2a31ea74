/*
 * Single talk-search source keyed fromtalkhome through the sealed constructor.
 */
package com.galtania.analytics.referral.fdtalk

import com.galtania.analytics.referral.AnalyticsReferral

sealed class SearchTalkReferral(override val key: String) : AnalyticsReferral {
    class TalkHome : SearchTalkReferral("fromtalkhome")
}
