/*
 * Tracks a login with its type and source URL, passing the referral positionally. It also hands
 * the user id to every user-aware contract.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.contract.AnalyticsContract
import com.galtania.analytics.contract.AnalyticsUserContract
import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickLogin(val userId: Int, val userName: String, val loginType: String, val sourceUrl: String, referral: String):
    AnalyticsEvent("Login", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["logintype"] = loginType
        props["sourceUrl"] = sourceUrl
        return props
    }

    /**
     * Unlike the log-out event, this override does not call super.customAction. It calls
     * setUser(userId) on each AnalyticsUserContract and skips any other contract.
     */
    override fun customAction(activeAnalytic: List<AnalyticsContract>) {
        activeAnalytic.forEach {
            when (it) {
                is AnalyticsUserContract-> it.setUser(userId)
            }
        }
    }

}
