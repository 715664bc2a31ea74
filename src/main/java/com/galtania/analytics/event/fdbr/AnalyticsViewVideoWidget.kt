/*
 * Defines the "View Video Widget" analytics event, which forwards the referral and adds the user's
 * email and the video title to its properties.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewVideoWidget(
    private val email: String,
    private val videoTitle: String,
    referral: String
): AnalyticsEvent(
    eventName = "View Video Widget",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        // Writes both keys into the map that propsData yields and returns that map, so any
        // same-named keys already in it are replaced.
        return propsData.apply {
            this["email"] = email
            this["video_title"] = videoTitle
        }
    }
}
