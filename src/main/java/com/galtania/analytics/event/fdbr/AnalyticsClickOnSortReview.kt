/*
 * Builds the "Tap Sort Review" event, which passes no referral. getProps adds the sort type to
 * propsData and returns it.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickOnSortReview(
        private val sortType: String
) : AnalyticsEvent("Tap Sort Review") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["sorttype"] = sortType
        return props
    }
}
