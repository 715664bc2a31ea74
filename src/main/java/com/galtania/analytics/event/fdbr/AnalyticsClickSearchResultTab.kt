/*
 * Builds the "Click Search Result Tab" event. getProps adds the keyword and the section name but
 * no section value, and referral goes to AnalyticsEvent.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickSearchResultTab(
        private val keyword: String,
        private val sectionName: String,
        referral: String
) : AnalyticsEvent("Click Search Result Tab", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["keyword"] = keyword
        props["sectionname"] = sectionName
        return props
    }
}
