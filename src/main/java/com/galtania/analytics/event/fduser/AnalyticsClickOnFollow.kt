/*
 * Records a follow action with the target user name and where the follow came from, both written
 * as strings into the base props.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickOnFollow(
    private val targetUserName: String,
    private val followedFrom: String
) : AnalyticsEvent("Follow") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["targetusername"] = targetUserName
        props["followedfrom"] = followedFrom
        return props
    }

}
