/*
 * Gives this fragment its navigation actions by forwarding each call to the HomeFDSDirections
 * function of the same name, passing the arguments through unchanged. The actions therefore come
 * from the home graph and are not declared separately for this screen. The private constructor
 * stops instances from being created, so callers use the companion functions directly.
 */
package com.galtania.fds.presentation.order

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

class ProductsDigitalFDSFragmentDirections private constructor() {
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
     * Only productId is required, and sectionProduct may be null. When referral is omitted, it is
     * passed on as null.
     */
    fun actionToProductDetailFDS(
        productId: String,
        sectionProduct: String?,
        referral: String? = null
    ): NavDirections =
        HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

    /**
     * Unlike productId in actionToProductDetailFDS, this identifier is an Int.
     */
    fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
        HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    /**
     * With no argument, an empty string is forwarded as the selected address id.
     */
    fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
        HomeFDSDirections.actionToListAddress(selectedAddressId)

    fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

    fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    /**
     * Both arguments default to null, so callers can omit the title, the target URL, or both.
     */
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeFDSDirections.actionToWeb(title, urlTarget)

    fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
