/*
 * Sealed set of promotion-detail sources; each subclass hands a constant key to AnalyticsReferral
 * through the constructor.
 */
package com.galtania.analytics.referral.fds

import com.galtania.analytics.referral.AnalyticsReferral

sealed class DetailPromotionFDSReferral(override val key: String) : AnalyticsReferral {
    /**
     * The key word order is fromfdshome, not the class name order.
     */
    class HomeFDS : DetailPromotionFDSReferral("fromfdshome")
    class PromotionList : DetailPromotionFDSReferral("frompromotionlist")
    class Cart : DetailPromotionFDSReferral("fromcart")
    class CheckOut : DetailPromotionFDSReferral("fromcheckout")
}
