/*
 * Describes a "View Hashtag Detail" event with one hashtag name property and a referral passed to
 * the base class.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewHashtagDetail(
    private val hashtagName: String,
    referral: String
) : AnalyticsEvent("View Hashtag Detail", referral) {

    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["hashtagname"] = this.hashtagName
        return props
    }
}
