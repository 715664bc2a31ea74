/*
 * Describes a "View Service List" event with brand and subcategory properties plus a referral.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.utils.emptyString
import java.util.HashMap

/**
 * Both property fields have defaults but referral does not, so skipping them means passing
 * referral by name.
 */
class AnalyticsViewServiceList(
    private val brandName: String = emptyString(),
    private val subcategory: String = emptyString(),
    referral: String
) : AnalyticsEvent("View Service List", referral) {

    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        // The brandName field is stored under the key brand.
        props["brand"] = this.brandName
        props["subcategory"] = this.subcategory
        return props
    }
}
