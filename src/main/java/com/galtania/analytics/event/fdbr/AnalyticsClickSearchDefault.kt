/*
 * Builds the "Click Search Default" event with a referral. getProps adds the section name and
 * section value to propsData and returns it.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickSearchDefault(
        private val sectionName: String,
        private val sectionValue: String,
        referral: String
) : AnalyticsEvent("Click Search Default", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["sectionname"] = sectionName
        props["sectionvalue"] = sectionValue
        return props
    }
}
