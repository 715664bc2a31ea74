/*
 * Records a beauty level view and adds the email to the base props.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewBeautyLevel(private val email: String) : AnalyticsEvent("View Beauty Level") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["email"] = email
        return props
    }
}
