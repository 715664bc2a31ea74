/*
 * Reports a missing resource together with the device name and the app version string that the
 * caller supplies.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.utils.getDeviceName

import java.util.HashMap

class AnalyticsViewErrorResourcesNotFound(private val versionName : String) : AnalyticsEvent("Resource Not Found") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        // getDeviceName is called each time getProps runs, not when the event is constructed.
        props["device"] = getDeviceName()
        props["apps_version"] = versionName
        return props
    }
}
