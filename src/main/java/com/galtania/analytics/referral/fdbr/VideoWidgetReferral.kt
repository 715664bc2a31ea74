/*
 * Lists four sources of a video widget event. Each is a stateless subclass whose only data is the
 * key string passed to the parent constructor.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class VideoWidgetReferral(override val key: String) : AnalyticsReferral {
    class Discover : VideoWidgetReferral("fromdiscover")
    class Editorial : VideoWidgetReferral("fromeditorialhome")
    class Feed : VideoWidgetReferral("fromfeed")
    class Home : VideoWidgetReferral("fromhome")
}
