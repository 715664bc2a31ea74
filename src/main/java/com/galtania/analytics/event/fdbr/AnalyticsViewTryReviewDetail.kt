/*
 * Describes a "View Try Review Detail" event whose properties carry the campaign name, status and
 * id.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewTryReviewDetail(
    private val campaignName: String,
    private val campaignStatus: String,
    private val campaignId: String,
    referral: String
) : AnalyticsEvent("View Try Review Detail", referral) {

    /**
     * All three values are Strings, the id included, and they are written into the map from
     * propsData, which is returned.
     */
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["campaignname"] = this.campaignName
        props["campaignstatus"] = this.campaignStatus
        props["campaignid"] = this.campaignId
        return props
    }
}
