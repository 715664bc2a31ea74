/*
 * Talk detail referral sources, each subclass fixing a key string handed to AnalyticsReferral
 * through the sealed constructor.
 */
package com.galtania.analytics.referral.fdtalk

import com.galtania.analytics.referral.AnalyticsReferral

sealed class TalkDetailReferral(override val key: String) : AnalyticsReferral {
    class LikeTalk : TalkDetailReferral("fromliketalk")
    class ReplyTalk : TalkDetailReferral("fromreplytalk")
    class Notification : TalkDetailReferral("fromnotification")
    class SeeMore : TalkDetailReferral("fromseemore")
    class ReplyTopic : TalkDetailReferral("fromreplytopic")
}
