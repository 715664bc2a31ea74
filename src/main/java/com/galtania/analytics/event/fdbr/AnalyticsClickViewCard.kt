/*
 * Builds the "Tap View Card" event with a referral. getProps stores the card type under "type" and
 * returns the map.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickViewCard(
        private val type: String,
        referral: String
) : AnalyticsEvent("Tap View Card", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["type"] = type
        return props
    }
}
