/*
 * Offers the navigation actions available from the promotion detail screen. Every function passes
 * its arguments unchanged to the function of the same name on HomeFDSDirections and returns the
 * NavDirections it builds. The private constructor means the companion functions are the only way
 * to use the class. Any default declared here fills in an omitted argument before the call, so the
 * value passed on is always explicit.
 */
package com.galtania.fds.presentation.promotion

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

public class DetailPromotionFDSFragmentDirections private constructor() {
  public companion object {
    public fun actionToFilterSearchFDS(): NavDirections =
        HomeFDSDirections.actionToFilterSearchFDS()

    public fun actionToProductCatalogFDS(): NavDirections =
        HomeFDSDirections.actionToProductCatalogFDS()

    public fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()

    public fun actionToPromotionFDS(referral: String): NavDirections =
        HomeFDSDirections.actionToPromotionFDS(referral)

    /**
     * Takes the same two values, referral and ruleId, that DetailPromotionFDSFragmentArgs later
     * requires as non-null strings.
     */
    public fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
        HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

    public fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

    public fun actionToCategoryFilterFDS(): NavDirections =
        HomeFDSDirections.actionToCategoryFilterFDS()

    public fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

    /**
     * sectionProduct is nullable but has no default, so callers must still pass it, possibly as
     * null. Only referral may be left out, and it then goes on as null.
     */
    public fun actionToProductDetailFDS(
      productId: String,
      sectionProduct: String?,
      referral: String? = null
    ): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

    public fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
        HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    public fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    public fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    public fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    public fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
        HomeFDSDirections.actionToListAddress(selectedAddressId)

    public fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

    public fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    /**
     * Both parameters default to null, so a call with no arguments passes two nulls on to
     * HomeFDSDirections.actionToWeb.
     */
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeFDSDirections.actionToWeb(title, urlTarget)

    public fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
