/*
 * Records a new post with a referral, storing the post type and the tagged product count; the
 * count goes under the plural key numberofproductstagged.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickAddPost(
    private val numberOfProductTagged: Int,
    private val postType: String,
    referral: String
) : AnalyticsEvent(
    eventName = "Add Post",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["numberofproductstagged"] = numberOfProductTagged
        map["posttype"] = postType
        return map
    }
}
