/*
 * Builds the "Like Post" analytics event. getProps adds the target user name and the numeric post
 * id to propsData from AnalyticsEvent, then returns that same map.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickOnLikePost(
        private val targetUserName: String,
        private val postId: Int
) : AnalyticsEvent("Like Post") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["targetusername"] = targetUserName
        props["postid"] = postId
        return props
    }
}
