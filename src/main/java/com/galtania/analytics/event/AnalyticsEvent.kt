/*
 * Base for tracked events: a name plus a props map seeded with any referral.
 */
package com.galtania.analytics.event

import com.galtania.analytics.contract.AnalyticsContract
import com.galtania.analytics.utils.emptyString

abstract class AnalyticsEvent(
    val eventName: String,
    open val referral: String = emptyString(),
    open val hasTracker: Boolean = true
) {
    abstract fun getProps(): HashMap<String, Any>
    open fun customAction(activeAnalytic: List<AnalyticsContract>) {}

    /**
     * Must stay above init, which writes to it; getProps fills and returns this same map.
     */
    val propsData = HashMap<String, Any>()

    init {
        // The default empty referral adds no key.
        if (referral.isNotEmpty()) {
            propsData["referral"] = referral
        }
    }
}
