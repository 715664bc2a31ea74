/*
 * Records a rating event named Rating Application, copying the status and condition strings into
 * the props map.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsAppRating(
    private val status: String,
    private val condition: String
) : AnalyticsEvent(
    eventName = "Rating Application"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["status"] = status
        map["condition"] = condition
        return map
    }
}
