/*
 * Records a beauty level detail view and adds the email under the same key as the summary view.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewBeautyLevelDetail(private val email: String) : AnalyticsEvent("View Beauty Level Detail") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["email"] = email
        return props
    }

}
