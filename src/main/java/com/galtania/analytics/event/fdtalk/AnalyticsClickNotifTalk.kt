/*
 * Builds the "Click Notification" event, adding the notification type plus the topic and talk ids
 * to the base propsData.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickNotifTalk(private val type: String, private val topicId: Int, private val talkId : Int) : AnalyticsEvent(
    EVENT_NAME
) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["type"] = type
        // Ids go in as Int values under topicid and talkid, lowercase with no separator.
        props["topicid"] = topicId
        props["talkid"] = talkId

        return props;
    }

    companion object {
        private const val EVENT_NAME = "Click Notification"
    }
}
