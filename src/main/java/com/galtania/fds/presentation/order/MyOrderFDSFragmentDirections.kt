/*
 * Provides navigation actions for the order screen by forwarding each call to the
 * HomeFDSDirections function of the same name, with the same arguments. Every NavDirections
 * returned is therefore the one the home graph defines. The private constructor leaves the
 * companion functions as the only way in.
 */
package com.galtania.fds.presentation.order

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

class MyOrderFDSFragmentDirections private constructor() {
  companion object {
    fun actionToFilterSearchFDS(): NavDirections = HomeFDSDirections.actionToFilterSearchFDS()

    fun actionToProductCatalogFDS(): NavDirections = HomeFDSDirections.actionToProductCatalogFDS()

    fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()

    fun actionToPromotionFDS(referral: String): NavDirections =
        HomeFDSDirections.actionToPromotionFDS(referral)

    fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
        HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

    fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

    fun actionToCategoryFilterFDS(): NavDirections = HomeFDSDirections.actionToCategoryFilterFDS()

    fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

    /**
     * Named arguments pass productId, sectionProduct and referral straight through. referral is
     * null when omitted.
     */
    fun actionToProductDetailFDS(
      productId: String,
      sectionProduct: String?,
      referral: String? = null
    ): NavDirections = HomeFDSDirections.actionToProductDetailFDS(
        productId = productId,
        sectionProduct = sectionProduct,
        referral = referral
    )

    fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
        HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    /**
     * selectedAddressId defaults to an empty string when the caller gives none and is forwarded
     * unchanged.
     */
    fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
        HomeFDSDirections.actionToListAddress(selectedAddressId)

    fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

    fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    /**
     * title and urlTarget may both be null and are forwarded as given.
     */
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeFDSDirections.actionToWeb(title, urlTarget)

    /**
     * Takes no arguments, whereas the fragment's navigateDetailOrder passes the order in a bundle.
     */
    fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
