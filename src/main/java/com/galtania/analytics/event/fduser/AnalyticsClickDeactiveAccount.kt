/*
 * Records a deactivation request. It adds the reason and date strings to the base props exactly as
 * they are passed in.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickDeactiveAccount(private val reason: String, private val date: String) : AnalyticsEvent("Deactivate Account") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["reason"] = reason
        props["date"] = date
        return props
    }

}
