/*
 * Tracks logging out with only the base props. It also tells each user-aware analytics contract to
 * log out, and it overrides hasTracker with a default of false.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.contract.AnalyticsContract
import com.galtania.analytics.contract.AnalyticsUserContract
import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickLogOut(override val hasTracker: Boolean = false): AnalyticsEvent("Log Out") {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }

    override fun customAction(activeAnalytic: List<AnalyticsContract>) {
        // The base customAction runs first, and then logout is called on each
        // AnalyticsUserContract.
        super.customAction(activeAnalytic)
        activeAnalytic.forEach {
            // The when has no else, so contracts that are not user contracts are skipped without
            // error.
            when (it) {
                is AnalyticsUserContract->{
                    it.logout()
                }
            }
        }
    }
}
