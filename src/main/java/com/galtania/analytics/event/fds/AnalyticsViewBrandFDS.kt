/*
 * Describes the "View Brand" event, which takes no arguments and returns the propsData map
 * unchanged.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewBrandFDS constructor() : AnalyticsEvent("View Brand") {

    override fun getProps(): HashMap<String, Any> {
        return propsData
    }
}
