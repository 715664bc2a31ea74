/*
 * Provides the filter screen's navigation actions. Every method hands its arguments unchanged to
 * the matching HomeFDSDirections call and returns the NavDirections that call builds, so the
 * destinations and argument handling are decided there.
 */
package com.galtania.fds.presentation.product.filtersort

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor means no instance can be made, and callers reach the actions only
 * through the companion object.
 */
class FilterFDSFragmentDirections private constructor() {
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
         * sectionProduct has no default and must be passed, even as null, while referral can be
         * left out and then goes through as null.
         */
        fun actionToProductDetailFDS(productId: String, sectionProduct: String?, referral: String? = null): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)
        fun actionToSpottedProduct(productIdFDBR: Int): NavDirections = HomeFDSDirections.actionToSpottedProduct(productIdFDBR)
        fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()
        fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()
        fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()
        /**
         * If no address id is given, an empty string is passed on rather than null.
         */
        fun actionToListAddress(selectedAddressId: String = ""): NavDirections = HomeFDSDirections.actionToListAddress(selectedAddressId)
        fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()
        fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()
        /**
         * Both the title and the target URL can be omitted and are then forwarded as null.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections = HomeFDSDirections.actionToWeb(title, urlTarget)
        fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
    }
}
