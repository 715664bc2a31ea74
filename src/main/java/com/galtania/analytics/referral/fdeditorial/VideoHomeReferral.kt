/*
 * Lists the sources of the video home screen; the Video and Editorial keys carry no from prefix,
 * unlike the other two.
 */
package com.galtania.analytics.referral.fdeditorial

import com.galtania.analytics.referral.AnalyticsReferral

sealed class VideoHomeReferral(override val key: String): AnalyticsReferral {
    class Brand : VideoHomeReferral("frombrand")
    class Video : VideoHomeReferral("video")
    class Editorial : VideoHomeReferral("editorial")
    class URL : VideoHomeReferral("fromurl")
}
