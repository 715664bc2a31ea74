/*
 * Records a comment being added, storing a type string, a numeric id and a target user name under
 * lowercase keys in the props map.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickAddComment(
    private val type: String,
    private val id: Int,
    private val targetUserName: String
) : AnalyticsEvent(
    eventName = "Add Comment"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["type"] = type
        map["id"] = id
        map["targetusername"] = targetUserName
        return map
    }
}
