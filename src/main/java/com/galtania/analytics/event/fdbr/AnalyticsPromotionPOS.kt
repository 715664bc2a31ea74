/*
 * Builds the "View Promotion List - FD" event. It adds no properties and returns the base class's
 * propsData unchanged.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsPromotionPOS : AnalyticsEvent("View Promotion List - FD") {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
