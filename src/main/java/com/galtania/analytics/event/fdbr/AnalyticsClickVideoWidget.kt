/*
 * Builds the "Click Video Widget" event. getProps adds the title under the snake_case key
 * "video_title", unlike the run-together keys most sibling events use.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickVideoWidget(
        private val videoTitle: String,
        referral: String
) : AnalyticsEvent("Click Video Widget", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["video_title"] = videoTitle
        return props
    }
}
