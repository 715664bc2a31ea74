/*
 * Supplies the navigation actions that the product catalog screen can trigger, and every one of
 * them forwards to the matching function in HomeFDSDirections. The catalog screen therefore gets
 * the same NavDirections objects as the home graph, including the same argument order. Default
 * argument values are applied here and then passed through unchanged.
 */
package com.galtania.fds.presentation.product

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor means callers use only the companion functions.
 */
class ProductCatalogFDSFragmentDirections private constructor() {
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
     * sectionProduct has no default, so every caller must pass it explicitly, even as null. Only
     * referral may be omitted, and it then defaults to null.
     */
    fun actionToProductDetailFDS(
            productId: String,
            sectionProduct: String?,
            referral: String? = null
    ): NavDirections =
            HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

    /**
     * This product id is an Int, while actionToProductDetailFDS takes its id as a String.
     */
    fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
            HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    /**
     * If the caller gives no address id, the default value is forwarded as is.
     */
    fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
            HomeFDSDirections.actionToListAddress(selectedAddressId)

    fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

    fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    /**
     * Both arguments are optional and default to null.
     */
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeFDSDirections.actionToWeb(title, urlTarget)

    fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
