/*
 * Describes a "View Photos Review Detail" event whose properties carry review, product, brand,
 * service and branch details.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.utils.emptyString
import java.util.HashMap

/**
 * Required parameters follow defaulted ones, so a caller that omits reviewUuid must pass the later
 * arguments by name.
 */
class AnalyticsViewPhotoReviewDetail(
    private val reviewId: Int,
    private val reviewUuid: String = emptyString(),
    private val productId: Int,
    private val productName: String,
    private val serviceName: String = emptyString(),
    private val branchName: String = emptyString(),
    private val brand: String
) : AnalyticsEvent("View Photos Review Detail") {

    /**
     * All seven keys are always written, and a defaulted field is stored as the value of
     * emptyString().
     */
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["reviewid"] = this.reviewId
        props["productid"] = this.productId
        props["productname"] = this.productName
        props["brand"] = this.brand
        props["reviewuuid"] = this.reviewUuid
        props["servicename"] = this.serviceName
        props["branchname"] = this.branchName
        return props
    }
}
