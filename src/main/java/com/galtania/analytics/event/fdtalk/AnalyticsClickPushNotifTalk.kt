/*
 * Builds the "Click Push Notification" event, which adds only the type string to the base
 * propsData, under the key type.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickPushNotifTalk(private val type: String) : AnalyticsEvent(
    EVENT_NAME
) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["type"] = type;

        return props;
    }

    companion object {
        private const val EVENT_NAME = "Click Push Notification"
    }
}
