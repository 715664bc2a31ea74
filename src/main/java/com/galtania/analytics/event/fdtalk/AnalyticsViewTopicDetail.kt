/*
 * Records a topic detail view. It adds the group name, topic id and type to the base props and
 * passes the referral to AnalyticsEvent by name.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewTopicDetail(private val groupName: String, private val type: String, private val topicId: Int, referral: String):
    AnalyticsEvent("View Topic Detail", referral = referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["groupname"] = groupName
        // topicId is stored as an Int, not a String, so the map holds values of mixed types.
        props["topicid"] = topicId
        props["type"] = type
        return props
    }

}
