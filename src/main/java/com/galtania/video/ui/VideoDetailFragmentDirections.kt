/*
 * Exposes the navigation actions of the video-detail screen by forwarding each call to the
 * same-named function on HomeFDSDirections, so this screen reaches the same destinations with the
 * same arguments as that shared set. Each function only delegates and returns the NavDirections it
 * gets back, and the defaults declared here are applied before forwarding.
 */
package com.galtania.video.ui

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class VideoDetailFragmentDirections private constructor() {
  companion object {
    fun actionToProductCatalogFDS(): NavDirections = HomeFDSDirections.actionToProductCatalogFDS()

    fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()

    fun actionToPromotionFDS(referral: String): NavDirections = HomeFDSDirections.actionToPromotionFDS(referral)

    fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections = HomeFDSDirections.actionToDetailPromotionFDS(
        referral, ruleId)

    fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

    fun actionToCategoryFilterFDS(): NavDirections = HomeFDSDirections.actionToCategoryFilterFDS()

    fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

    fun actionToProductDetailFDS(
        productId: String,
        sectionProduct: String?,
        referral: String? = null
    ): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

    fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
        HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    /**
     * Callers that omit selectedAddressId pass an empty string, not null, on to HomeFDSDirections.
     */
    fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
        HomeFDSDirections.actionToListAddress(selectedAddressId)

    fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

    fun actionToSearchFDS(): NavDirections = HomeFDSDirections.actionToSearchFDS()

    fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeFDSDirections.actionToWeb(title, urlTarget)

    /**
     * The parameters follow VideoDetailFragmentArgs in name, type, order and defaults: referral is
     * required, and id and link are null when omitted.
     */
    fun actionVideoDetail(
        referral: String,
        id: String? = null,
        link: String? = null
    ): NavDirections = HomeFDSDirections.actionVideoDetail(referral, id, link)

    fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
