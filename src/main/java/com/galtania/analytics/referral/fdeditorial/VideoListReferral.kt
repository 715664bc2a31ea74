/*
 * Lists four sources of a video list; the Editorial and Video keys lack the from prefix that the
 * other keys use.
 */
package com.galtania.analytics.referral.fdeditorial

import com.galtania.analytics.referral.AnalyticsReferral

sealed class VideoListReferral(override val key: String) : AnalyticsReferral {

    class Brand : VideoListReferral("frombrand")
    class Editorial : VideoListReferral("editorial")
    class Video: VideoListReferral("video")
    class URL : VideoListReferral("fromurl")
}
