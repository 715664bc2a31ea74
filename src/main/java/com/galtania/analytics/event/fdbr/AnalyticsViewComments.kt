/*
 * Describes a "View Comments List" event whose properties carry a numeric id, a type and a target
 * user name.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewComments(
    private val id: Int,
    private val type: String,
    private val targetUserName: String
) : AnalyticsEvent("View Comments List") {

    /**
     * The Int id goes in boxed, so the returned map mixes String and Int values.
     */
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["targetusername"] = this.targetUserName
        props["type"] = this.type
        props["id"] = this.id
        return props
    }
}
