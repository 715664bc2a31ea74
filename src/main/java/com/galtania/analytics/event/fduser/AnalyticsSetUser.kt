/*
 * Passes a user id to each user-aware contract through setUser. The props are the base ones only,
 * and hasTracker goes up to AnalyticsEvent by name.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.contract.AnalyticsContract
import com.galtania.analytics.contract.AnalyticsUserContract
import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsSetUser(val userId: Int, hasTracker: Boolean = false):
    AnalyticsEvent("Set User", hasTracker = hasTracker) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }

    /**
     * No super.customAction call is made. Only AnalyticsUserContract instances receive
     * setUser(userId).
     */
    override fun customAction(activeAnalytic: List<AnalyticsContract>) {
        activeAnalytic.forEach{
            when (it) {
                is AnalyticsUserContract -> it.setUser(userId)
            }
        }
    }

}
