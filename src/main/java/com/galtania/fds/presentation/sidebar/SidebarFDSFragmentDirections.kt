/*
 * Navigation actions for the sidebar fragment. Each one forwards its arguments unchanged to the
 * matching HomeFDSDirections action and returns that action's NavDirections. The result is that
 * navigating from the sidebar uses the same destinations and argument handling as the home graph.
 */
package com.galtania.fds.presentation.sidebar

import androidx.navigation.NavDirections

import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor prevents instances, so callers use only the companion functions, the way
 * they would use static factories.
 */
class SidebarFDSFragmentDirections private constructor() {
  companion object {
    fun actionToFilterSearchFDS(): NavDirections = HomeFDSDirections.actionToFilterSearchFDS()

    fun actionToProductCatalogFDS(): NavDirections = HomeFDSDirections.actionToProductCatalogFDS()

    fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()

    fun actionToPromotionFDS(
      referral: String
    ): NavDirections = HomeFDSDirections.actionToPromotionFDS(referral)

    fun actionToDetailPromotionFDS(
      referral: String,
      ruleId: String
    ): NavDirections = HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

    fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

    fun actionToCategoryFilterFDS(): NavDirections = HomeFDSDirections.actionToCategoryFilterFDS()

    fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

    /**
     * sectionProduct is nullable but must still be passed. referral defaults to null, so most
     * callers can omit it.
     */
    fun actionToProductDetailFDS(
      productId: String,
      sectionProduct: String?,
      referral: String? = null
    ): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

    /**
     * This is the only action here that takes a numeric id; the other ids are Strings.
     */
    fun actionToSpottedProduct(
      productIdFDBR: Int
    ): NavDirections = HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    fun actionToListAddress(
      selectedAddressId: String = ""
    ): NavDirections = HomeFDSDirections.actionToListAddress(selectedAddressId)

    fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

    fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    /**
     * Both arguments default to null, so actionToWeb() can be called with none and the nulls are
     * forwarded as they are.
     */
    fun actionToWeb(
      title: String? = null,
      urlTarget: String? = null
    ): NavDirections = HomeFDSDirections.actionToWeb(title, urlTarget)

    fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
