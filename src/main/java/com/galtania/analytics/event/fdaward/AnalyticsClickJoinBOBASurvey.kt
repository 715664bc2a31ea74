/*
 * Records joining a BoBA survey, forwarding referral to the superclass and adding email, award
 * name and category to the props map.
 */
package com.galtania.analytics.event.fdaward

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickJoinBOBASurvey(
    private val email: String,
    private val awardName: String,
    private val categoryName: String,
    referral: String
) : AnalyticsEvent(
    eventName = "Join BoBA Survey",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["email"] = email
        // The key is plural (awards_name), although the field is awardName.
        map["awards_name"] = awardName
        map["category_name"] = categoryName
        return map
    }
}
