/*
 * Records a view of the user's vote, forwarding referral to the superclass and adding email,
 * awards name and category name to the props map.
 */
package com.galtania.analytics.event.fdaward

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsViewMyVoteBoba(
    private val email: String,
    private val awardsName: String,
    private val categoryName: String,
    referral: String
) : AnalyticsEvent(
    eventName = "View My Vote BoBA",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["email"] = email
        map["awards_name"] = awardsName
        map["category_name"] = categoryName
        return map
    }
}
