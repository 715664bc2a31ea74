/*
 * Names one add-to-cart source as an AnalyticsReferral whose key is fromproductdetail.
 */
package com.galtania.analytics.referral.fds

import com.galtania.analytics.referral.AnalyticsReferral

sealed class AddToCartReferral(override val key: String) : AnalyticsReferral {
    class ProductDetail : AddToCartReferral("fromproductdetail")
}
