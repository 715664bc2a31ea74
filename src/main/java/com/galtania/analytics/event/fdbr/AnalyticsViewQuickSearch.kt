/*
 * Describes a "View Quick Search" event whose one property is the keyword, with the referral
 * passed to the base class.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewQuickSearch(
    private val keyword: String,
    referral: String
) : AnalyticsEvent("View Quick Search", referral) {

    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["keyword"] = this.keyword
        return props
    }
}
