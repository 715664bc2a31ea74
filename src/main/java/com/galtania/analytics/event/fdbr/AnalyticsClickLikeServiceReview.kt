/*
 * Records a like on a service review with no referral, writing brand, service, branch, review uuid
 * and target user name into the props map.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickLikeServiceReview(
    private val brandName: String,
    private val serviceName: String,
    private val branchName: String,
    private val reviewUuid: String,
    private val targetUsername: String
) : AnalyticsEvent(
    eventName = "Like Service Review"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        // brandName goes under the key brand, the same key the Add Review event uses.
        map["brand"] = brandName
        map["servicename"] = serviceName
        map["branchname"] = branchName
        map["reviewuuid"] = reviewUuid
        map["targetusername"] = targetUsername
        return map
    }
}
