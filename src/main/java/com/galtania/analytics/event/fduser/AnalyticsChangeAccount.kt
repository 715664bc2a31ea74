/*
 * Tracks the "Change Account" event and returns the base props without adding anything.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsChangeAccount(): AnalyticsEvent("Change Account") {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }

}
