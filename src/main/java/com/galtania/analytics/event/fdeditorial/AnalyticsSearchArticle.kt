/*
 * Defines the "Search Article" analytics event, which records the search keyword and the clicked
 * article's title along with the referral.
 */
package com.galtania.analytics.event.fdeditorial

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsSearchArticle(
    private val keyword: String,
    private val articleTitle: String,
    referral: String
): AnalyticsEvent(
    eventName = "Search Article",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        return propsData.apply {
            this["keyword"] = keyword
            // The title goes under articleclick, not under articletitle as in View Article Detail.
            this["articleclick"] = articleTitle
        }
    }
}
