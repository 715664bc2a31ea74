/*
 * Builds the "Search Service" event. getProps merges the service and branch names into one
 * "serviceclick" value and adds the brand and the keyword as separate keys.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsSearchService(
        private val serviceName: String,
        private val branchName: String,
        private val brandName: String,
        private val keyword: String,
        referral: String
) : AnalyticsEvent("Search Service", referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        // The two names are joined with a spaced hyphen, so service "Facial" at branch "Central"
        // gives "Facial - Central", and an empty branch leaves a trailing " - ".
        props["serviceclick"] = "$serviceName - $branchName"
        props["brand"] = brandName
        props["keyword"] = keyword
        return props
    }
}
