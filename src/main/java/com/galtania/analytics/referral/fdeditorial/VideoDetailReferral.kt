/*
 * Lists five sources of a video detail visit; each subclass passes its key string to the sealed
 * base, which exposes it as key.
 */
package com.galtania.analytics.referral.fdeditorial

import com.galtania.analytics.referral.AnalyticsReferral

sealed class VideoDetailReferral(override val key: String) : AnalyticsReferral {

    class Brand : VideoDetailReferral("frombrand")
    class VideoPage : VideoDetailReferral("fromvideopage")
    class Home : VideoDetailReferral("fromhome")
    class Notification: VideoDetailReferral("fromnotification")    // Notifications
    class ProductDetail : VideoDetailReferral("fromproductdetail")
}
