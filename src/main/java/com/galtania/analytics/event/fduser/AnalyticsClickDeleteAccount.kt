/*
 * Records a deletion request. It adds the reason and date strings to the base props exactly as
 * they are passed in.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickDeleteAccount(private val reason: String, private val date: String) : AnalyticsEvent("Delete Account") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["reason"] = reason
        props["date"] = date
        return props
    }

}
