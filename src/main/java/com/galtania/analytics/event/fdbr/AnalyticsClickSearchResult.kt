/*
 * Builds the "Click Search Result" event. getProps records the section name, the section value and
 * the keyword, and referral goes to the base class.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

/**
 * keyword is the third argument here but the first in the quick-search event, so a positional call
 * copied from one to the other swaps values.
 */
class AnalyticsClickSearchResult(
        private val sectionName: String,
        private val sectionValue: String,
        private val keyword: String,
        referral: String
) : AnalyticsEvent("Click Search Result", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["sectionname"] = sectionName
        props["sectionvalue"] = sectionValue
        props["keyword"] = keyword
        return props
    }
}
