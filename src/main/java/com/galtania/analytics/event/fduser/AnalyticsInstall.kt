/*
 * Tracks an install with its date. For each active AnalyticsUserContract it also calls install,
 * and other contract kinds are skipped.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.contract.AnalyticsContract
import com.galtania.analytics.contract.AnalyticsUserContract
import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsInstall(private val date: String):
    AnalyticsEvent("Install") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["date"] = date
        return props
    }

    /**
     * This override does not call super.customAction. Only AnalyticsUserContract instances get the
     * install call.
     */
    override fun customAction(activeAnalytic: List<AnalyticsContract>) {
        activeAnalytic.forEach {
            when (it) {
                is AnalyticsUserContract -> {
                    it.install()
                }
            }
        }
    }

}
