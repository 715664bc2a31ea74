/*
 * Builds the "View Promotion Detail - FD" event. The promotionTitle argument is stored under the
 * key "promotionname", so the property name and the key differ.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsDetailPromotionPOS(
        private val promotionTitle: String
) : AnalyticsEvent("View Promotion Detail - FD") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["promotionname"] = promotionTitle
        return props
    }
}
