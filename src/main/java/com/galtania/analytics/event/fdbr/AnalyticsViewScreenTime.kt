/*
 * Describes a "Screentime Home" event whose screen time, given as a String, is stored unchanged
 * under screentime.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewScreenTime(private val screenTime: String) : AnalyticsEvent("Screentime Home") {

    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["screentime"] = this.screenTime
        return props
    }
}
