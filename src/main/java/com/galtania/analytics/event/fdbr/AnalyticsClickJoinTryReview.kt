/*
 * Records joining a try-review campaign, forwarding referral and adding the email plus the
 * campaign name and id, both kept as strings, to the props map.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickJoinTryReview(
    private val campaignname: String,
    private val campaignid: String,
    private val email: String,
    referral: String
) : AnalyticsEvent(
    eventName = "Join Try Review",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["email"] = email
        map["campaignname"] = campaignname
        map["campaignid"] = campaignid
        return map
    }
}
