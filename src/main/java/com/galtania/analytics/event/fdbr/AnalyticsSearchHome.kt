/*
 * Builds the "Search Home" event. getProps adds only the search keyword to propsData and returns
 * it.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsSearchHome(
        private val keyword: String
) : AnalyticsEvent("Search Home") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["keyword"] = keyword
        return props
    }
}
