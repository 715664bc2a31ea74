/*
 * Builds the "Click Quick Search" event and passes referral to the base class. getProps records
 * the keyword, the section name and the section value.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickQuickSearch(
        private val keyword: String,
        private val sectionName: String,
        private val sectionValue: String,
        referral: String
) : AnalyticsEvent("Click Quick Search", referral) {
    /**
     * Keys here are lowercase with no separators, so "sectionname" must match exactly what the
     * other search events write.
     */
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["keyword"] = keyword
        props["sectionname"] = sectionName
        props["sectionvalue"] = sectionValue
        return props
    }
}
