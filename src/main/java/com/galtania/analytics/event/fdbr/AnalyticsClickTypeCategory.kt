/*
 * Builds the "Tap Type Category" event. Referral goes to the base constructor, and getProps adds
 * the category type under "type".
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickTypeCategory(
        private val type: String,
        referral: String
) : AnalyticsEvent("Tap Type Category", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["type"] = type
        return props
    }
}
