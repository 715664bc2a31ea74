/*
 * Records a review being added, with product, branch and service fields; getProps always writes
 * all eight keys, so fields the caller leaves out still appear with their defaults.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.utils.emptyString

/**
 * The defaults of zero and emptyString() let callers leave out fields that do not apply, but
 * brand, numberOfImages and referral must always be given.
 */
class AnalyticsClickAddReview(
    private val productId: Int = 0,
    private val productName: String = emptyString(),
    private val branchName: String = emptyString(),
    private val serviceName: String = emptyString(),
    private val reviewId: Int = 0,
    private val reviewUuid: String = emptyString(),
    private val brand: String,
    private val numberOfImages: Int,
    referral: String
) : AnalyticsEvent(
    eventName = "Add Review",
    referral = referral
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["productid"] = productId
        map["reviewid"] = reviewId
        map["numberofimage"] = numberOfImages
        map["productname"] = productName
        map["brand"] = brand
        map["branchname"] = branchName
        map["servicename"] = serviceName
        map["reviewuuid"] = reviewUuid
        return map
    }
}
