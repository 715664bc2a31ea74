/*
 * Builds the "Like Review" event. getProps writes the target user name and the numeric review id
 * into propsData from AnalyticsEvent, then returns that map.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickOnLikeReview(
        private val targetUserName: String,
        private val reviewId: Int
) : AnalyticsEvent("Like Review") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["targetusername"] = targetUserName
        props["reviewid"] = reviewId
        return props
    }
}
