/*
 * Builds the "Maximize Video Widget" event with a referral. getProps adds the video title under
 * "video_title" and returns propsData.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsMaximizeVideoWidget(
        private val videoTitle: String,
        referral: String
) : AnalyticsEvent("Maximize Video Widget", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["video_title"] = videoTitle
        return props
    }
}
