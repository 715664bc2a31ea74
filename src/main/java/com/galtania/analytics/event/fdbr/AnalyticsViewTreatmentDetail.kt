/*
 * Describes a "View Service Detail" event whose properties carry the service name, the branch name
 * and the brand name.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewTreatmentDetail(
    private val serviceName: String,
    private val branchName: String,
    private val brandName: String,
    referral: String
) : AnalyticsEvent("View Service Detail", referral) {

    /**
     * The brandName field goes under the key brand, and referral is left to the base class.
     */
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["servicename"] = this.serviceName
        props["branchname"] = this.branchName
        props["brand"] = this.brandName
        return props
    }
}
