/*
 * Builds the "Close Video Widget" event. getProps puts the title under "video_title", the same key
 * the other video widget events use.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsCloseVideoWidget(
        private val videoTitle: String,
        referral: String
) : AnalyticsEvent("Close Video Widget", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["video_title"] = videoTitle
        return props
    }
}
