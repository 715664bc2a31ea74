/*
 * Supplies the navigation actions used from the checkout screen. Each one is built by the
 * same-named call on HomeFDSDirections with its arguments passed through unchanged, so both
 * classes lead to the same destinations.
 */
package com.galtania.fds.presentation.checkout

import androidx.navigation.NavDirections

import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor leaves the companion methods as the only way to use this class, and the
 * class holds no state.
 */
class CheckOutFDSFragmentDirections private constructor() {
    companion object {
        fun actionToFilterSearchFDS(): NavDirections = HomeFDSDirections.actionToFilterSearchFDS()
        fun actionToProductCatalogFDS(): NavDirections = HomeFDSDirections.actionToProductCatalogFDS()
        fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()
        fun actionToPromotionFDS(referral: String): NavDirections = HomeFDSDirections.actionToPromotionFDS(referral)
        fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections = HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)
        fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()
        fun actionToCategoryFilterFDS(): NavDirections = HomeFDSDirections.actionToCategoryFilterFDS()
        fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()
        /**
         * sectionProduct must be passed even when it is null, while referral defaults to null. All
         * three are forwarded by name, so their order here need not match HomeFDSDirections.
         */
        fun actionToProductDetailFDS(productId: String, sectionProduct: String?, referral: String? = null): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId= productId, sectionProduct= sectionProduct, referral= referral)
        fun actionToSpottedProduct(productIdFDBR: Int): NavDirections = HomeFDSDirections.actionToSpottedProduct(productIdFDBR= productIdFDBR)
        fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()
        fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()
        fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()
        /**
         * selectedAddressId has a default, so callers may omit it.
         */
        fun actionToListAddress(selectedAddressId: String = ""): NavDirections = HomeFDSDirections.actionToListAddress(selectedAddressId= selectedAddressId)
        fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()
        fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()
        /**
         * Both title and urlTarget default to null and are forwarded by name.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections = HomeFDSDirections.actionToWeb(title= title, urlTarget= urlTarget)
        fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
    }
}
