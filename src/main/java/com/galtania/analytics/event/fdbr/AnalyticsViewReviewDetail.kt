/*
 * Describes a "View Review Detail" event whose properties carry the review id, the product id and
 * the product name.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewReviewDetail(
    private val reviewId: Int,
    private val productId: Int,
    private val productName: String,
    referral: String
) : AnalyticsEvent("View Review Detail", referral) {

    /**
     * Both ids are stored as boxed Int values, beside the String product name.
     */
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["reviewid"] = this.reviewId
        props["productid"] = this.productId
        props["productname"] = this.productName
        return props
    }
}
