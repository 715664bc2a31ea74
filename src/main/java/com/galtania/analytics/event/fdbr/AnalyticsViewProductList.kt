/*
 * Describes a "View Product List" event with brand and subcategory properties.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewProductList(
    private val brand: String,
    private val subCategory: String,
    referral: String
) : AnalyticsEvent("View Product List", referral) {

    /**
     * Writes both fields into the map from propsData and returns it, while referral is handled by
     * the base class.
     */
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["brand"] = this.brand
        props["subcategory"] = this.subCategory
        return props
    }
}
