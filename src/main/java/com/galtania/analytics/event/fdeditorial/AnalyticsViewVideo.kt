/*
 * Defines the "View Video" analytics event, which forwards the referral and records the video's
 * URL.
 */
package com.galtania.analytics.event.fdeditorial

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewVideo(
    private val url: String,
    referral: String
): AnalyticsEvent(
    eventName = "View Video",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData.apply {
            // The constructor's url is written under the key videourl rather than url.
            this["videourl"] = url
        }
    }
}
