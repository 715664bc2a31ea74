/*
 * Records a tap on a feed item, storing the Int post id under postid in the props map.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickOnFeedItem(
    private val postId: Int
) : AnalyticsEvent(
    eventName = "Tap On Feed Items"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["postid"] = postId
        return map
    }
}
