/*
 * Gives the home screen one entry point per navigation target: each companion function forwards
 * its arguments unchanged to the matching function of HomeFDSDirections and returns the
 * NavDirections it builds. No state is held, so the functions can be called in any order. The only
 * logic added here is the Kotlin default values, which let callers leave out optional arguments.
 */
package com.galtania.fds.presentation.home

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor blocks instances, so callers use the companion functions directly.
 */
class HomeFDSFragmentDirections private constructor() {
  companion object {
    fun actionToFilterSearchFDS(): NavDirections = HomeFDSDirections.actionToFilterSearchFDS()

    fun actionToProductCatalogFDS(): NavDirections = HomeFDSDirections.actionToProductCatalogFDS()

    fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()

    fun actionToPromotionFDS(referral: String): NavDirections =
        HomeFDSDirections.actionToPromotionFDS(referral)

    fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
        HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

    fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

    fun actionToCategoryFilterFDS(): NavDirections =
        HomeFDSDirections.actionToCategoryFilterFDS()

    fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

    /**
     * sectionProduct must always be passed, even as null, while referral may be left out and then
     * goes through as null.
     */
    fun actionToProductDetailFDS(
        productId: String,
        sectionProduct: String?,
        referral: String? = null
    ): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct,
        referral)

    fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
        HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    /**
     * When no id is given, the default empty string is what reaches HomeFDSDirections.
     */
    fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
        HomeFDSDirections.actionToListAddress(selectedAddressId)

    fun actionToFormFDSAddress(): NavDirections =
        HomeFDSDirections.actionToFormFDSAddress()

    fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    /**
     * Both title and urlTarget default to null and are forwarded as such.
     */
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeFDSDirections.actionToWeb(title, urlTarget)

    fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
