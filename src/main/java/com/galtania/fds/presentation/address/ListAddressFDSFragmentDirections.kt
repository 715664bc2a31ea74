/*
 * Exposes the navigation actions used from the address list screen. Each function forwards its
 * arguments unchanged to the HomeFDSDirections function of the same name and returns that
 * NavDirections. Destinations and argument layouts are therefore defined only in
 * HomeFDSDirections, and the class holds no state of its own.
 */
package com.galtania.fds.presentation.address

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor prevents instances, so callers can only reach these actions through the
 * companion functions.
 */
public class ListAddressFDSFragmentDirections private constructor() {
  public companion object {
    public fun actionToFilterSearchFDS(): NavDirections =
        HomeFDSDirections.actionToFilterSearchFDS()

    public fun actionToProductCatalogFDS(): NavDirections =
        HomeFDSDirections.actionToProductCatalogFDS()

    public fun actionToBrandDetailFDS(): NavDirections =
        HomeFDSDirections.actionToBrandDetailFDS()

    public fun actionToPromotionFDS(referral: String): NavDirections =
        HomeFDSDirections.actionToPromotionFDS(referral)

    public fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
        HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

    public fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

    public fun actionToCategoryFilterFDS(): NavDirections =
        HomeFDSDirections.actionToCategoryFilterFDS()

    public fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

    /**
     * sectionProduct is nullable but has no default, so callers must pass it even when null;
     * referral may be left out and is then forwarded as null.
     */
    public fun actionToProductDetailFDS(productId: String, sectionProduct: String?,
        referral: String? = null): NavDirections =
        HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

    public fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
        HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    public fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    public fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    public fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    /**
     * When no argument is given, the default selectedAddressId is forwarded as written, so a call
     * with no argument yields the same directions as a call with that literal.
     */
    public fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
        HomeFDSDirections.actionToListAddress(selectedAddressId)

    public fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

    public fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    /**
     * Both title and urlTarget default to null and are passed through as they are, because this
     * wrapper does no null check of its own.
     */
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeFDSDirections.actionToWeb(title, urlTarget)

    public fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
