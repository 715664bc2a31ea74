/*
 * Describes a "View Search Result" event whose one property is the search keyword, with the
 * referral passed to the base class.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewSearchResult(
    private val keyword: String,
    referral: String
) : AnalyticsEvent("View Search Result", referral = referral) {

    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["keyword"] = this.keyword
        return props
    }

}
