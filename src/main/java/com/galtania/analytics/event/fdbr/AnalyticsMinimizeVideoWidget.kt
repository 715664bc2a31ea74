/*
 * Builds the "Minimize Video Widget" event with a referral. getProps adds the video title under
 * "video_title" and returns propsData.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsMinimizeVideoWidget(
        private val videoTitle: String,
        referral: String
) : AnalyticsEvent("Minimize Video Widget", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["video_title"] = videoTitle
        return props
    }
}
