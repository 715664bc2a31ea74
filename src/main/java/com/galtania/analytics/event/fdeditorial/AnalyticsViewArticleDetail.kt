/*
 * Defines the "View Article Detail" analytics event, which forwards the referral and records the
 * article's title.
 */
package com.galtania.analytics.event.fdeditorial

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewArticleDetail(
    private val articleTitle: String,
    referral: String
): AnalyticsEvent(
    eventName = "View Article Detail",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData.apply {
            // The title is stored under the key articletitle, without separators in the key name.
            this["articletitle"] = articleTitle
        }
    }
}
