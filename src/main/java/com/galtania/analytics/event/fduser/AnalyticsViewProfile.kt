/*
 * Records a profile view with the viewer's and the target's user names, forwarding the referral
 * positionally.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewProfile(private val ownUsername: String, private val targetUserName: String,  referral: String) :
    AnalyticsEvent("View User Profile", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        // The viewer's own name goes under username, and the profile's owner goes under
        // targetusername.
        props["username"] = ownUsername
        props["targetusername"] = targetUserName
        return props
    }
}
