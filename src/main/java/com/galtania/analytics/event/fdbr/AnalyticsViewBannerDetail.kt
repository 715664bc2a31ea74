/*
 * Describes a "View Banner Detail" event whose properties carry the banner name and placement.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewBannerDetail(
    private val bannerName: String,
    private val placement: String
) : AnalyticsEvent("View Banner Detail") {

    /**
     * Adds both fields to the map from propsData under lowercase keys and returns that same map.
     */
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["bannername"] = this.bannerName
        props["placement"] = this.placement
        return props
    }
}
