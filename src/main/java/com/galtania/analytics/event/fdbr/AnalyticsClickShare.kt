/*
 * Builds the "Share Content" event from an id, a type, a content type, an optional value and an
 * optional platform name. getProps fills propsData with these and returns it.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.utils.emptyString

import java.util.HashMap

class AnalyticsClickShare(
        private val id: String,
        private val type: String,
        private val contentType: String,
        private val value: String = emptyString(),
        private val platformName: String = emptyString()
) : AnalyticsEvent("Share Content") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["id"] = id
        props["type"] = type
        props["contenttype"] = contentType
        props["value"] = value
        // "platformname" is written only when it is non-empty, but "value" is written even when
        // empty, so receivers can get "value" without "platformname".
        if (platformName.isNotEmpty()) {
            props["platformname"] = platformName
        }
        return props
    }
}
