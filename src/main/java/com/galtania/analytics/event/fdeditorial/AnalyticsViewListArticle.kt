/*
 * Defines the "View List Article" analytics event, which forwards the referral and records the
 * article category being listed.
 */
package com.galtania.analytics.event.fdeditorial

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewListArticle(
    private val categoryArticle: String,
    referral: String
): AnalyticsEvent(
    eventName = "View List Article",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData.apply {
            // The category is stored under the key categoryarticle, without separators in the key
            // name.
            this["categoryarticle"] = categoryArticle
        }
    }
}
