/*
 * Tracks the "Talk Home" event and sends only the base props from AnalyticsEvent, with no keys of
 * its own.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewTalkHome(): AnalyticsEvent("Talk Home") {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }

}
