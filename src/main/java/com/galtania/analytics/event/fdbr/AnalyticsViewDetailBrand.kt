/*
 * Describes a "View Brand Detail Page" event with email and brand properties.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewDetailBrand(
    private val email: String,
    private val brand: String,
    referral: String
) : AnalyticsEvent("View Brand Detail Page", referral) {

    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["email"] = this.email
        props["brand"] = this.brand
        return props
    }
}
