/*
 * Records an invite-friend tap with a referral, storing the invitedVia value under the lowercase
 * key invitedvia in the props map.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickOnInviteFriend(
    private val invitedVia: String,
    referral: String
) : AnalyticsEvent(
    eventName = "Tap Invite Friend",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["invitedvia"] = invitedVia
        return map
    }
}
