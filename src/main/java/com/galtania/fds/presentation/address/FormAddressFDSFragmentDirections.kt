/*
 * Navigation actions for the address form screen. Apart from popUpToCheckout, which wraps an
 * fdcore action id and takes no arguments, every function forwards to the matching
 * HomeFDSDirections action and passes its arguments unchanged. The private constructor leaves the
 * companion object as the only entry point.
 */
package com.galtania.fds.presentation.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections
import com.galtania.fdcore.R

class FormAddressFDSFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
     */
    fun popUpToCheckout(): NavDirections = ActionOnlyNavDirections(R.id.popUpToCheckout)

    fun actionToFilterSearchFDS(): NavDirections = HomeFDSDirections.actionToFilterSearchFDS()

    fun actionToProductCatalogFDS(): NavDirections = HomeFDSDirections.actionToProductCatalogFDS()

    fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()

    fun actionToPromotionFDS(referral: String): NavDirections = HomeFDSDirections.actionToPromotionFDS(referral)

    fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections = HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

    fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

    fun actionToCategoryFilterFDS(): NavDirections = HomeFDSDirections.actionToCategoryFilterFDS()

    fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

    /**
     * Only productId is required; sectionProduct may be null and referral defaults to null.
     */
    fun actionToProductDetailFDS(productId: String, sectionProduct: String?, referral: String? = null): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

    /**
     * Takes an integer product id, unlike the string ids used elsewhere.
     */
    fun actionToSpottedProduct(productIdFDBR: Int): NavDirections = HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    /**
     * Callers may omit the id, in which case an empty string is passed on.
     */
    fun actionToListAddress(selectedAddressId: String = ""): NavDirections = HomeFDSDirections.actionToListAddress(selectedAddressId)

    fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

    fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    /**
     * Title and target URL are both optional and are forwarded as given, including null.
     */
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections = HomeFDSDirections.actionToWeb(title, urlTarget)

    fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
