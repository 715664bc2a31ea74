/*
 * Triggers update on each user-aware contract. It sends only the base props and passes hasTracker
 * to AnalyticsEvent by name.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.contract.AnalyticsContract
import com.galtania.analytics.contract.AnalyticsUserContract
import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsUpdate(hasTracker: Boolean = false)
    : AnalyticsEvent("Update", hasTracker = hasTracker) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }

    /**
     * The base customAction is not called here. update runs once per AnalyticsUserContract in list
     * order.
     */
    override fun customAction(activeAnalytic: List<AnalyticsContract>) {
        activeAnalytic.forEach {
            when (it) {
                is AnalyticsUserContract -> it.update()
            }
        }
    }
}
