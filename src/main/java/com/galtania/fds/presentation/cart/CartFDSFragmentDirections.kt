/*
 * Builds the cart screen's navigation actions by passing each call, with its arguments unchanged,
 * to the factory of the same name on HomeFDSDirections. Callers in this package therefore get the
 * same NavDirections that the home directions produce. Defaults declared here are filled in before
 * the call is forwarded.
 */
package com.galtania.fds.presentation.cart

import androidx.navigation.NavDirections

import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor stops the class from being instantiated, so every action is reached
 * through the companion object.
 */
class CartFDSFragmentDirections private constructor() {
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
     * sectionProduct has no default and must be passed, even as null; referral may be left out,
     * and HomeFDSDirections then receives it as null.
     */
    fun actionToProductDetailFDS(
      productId: String,
      sectionProduct: String?,
      referral: String? = null,
    ): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct,
        referral)

    fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
        HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    /**
     * When the caller leaves out selectedAddressId, the default is forwarded as it is, and nothing
     * here checks the id.
     */
    fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
        HomeFDSDirections.actionToListAddress(selectedAddressId)

    fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

    fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeFDSDirections.actionToWeb(title, urlTarget)

    fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
