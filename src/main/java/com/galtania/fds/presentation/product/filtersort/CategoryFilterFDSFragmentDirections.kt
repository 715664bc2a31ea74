/*
 * Gives the filter-sort screens a set of navigation actions with no instance needed: the private
 * constructor leaves the companion functions as the only entry points. Each function forwards its
 * arguments unchanged to the matching HomeFDSDirections action and returns that result, so every
 * destination and argument rule is defined there.
 */
package com.galtania.fds.presentation.product.filtersort

import com.galtania.fdcore.HomeFDSDirections

class CategoryFilterFDSFragmentDirections private constructor() {
    companion object {
        fun actionToFilterSearchFDS() = HomeFDSDirections.actionToFilterSearchFDS()
        fun actionToProductCatalogFDS() = HomeFDSDirections.actionToProductCatalogFDS()

        fun actionToBrandDetailFDS() = HomeFDSDirections.actionToBrandDetailFDS()

        fun actionToPromotionFDS(referral: String) =
            HomeFDSDirections.actionToPromotionFDS(referral)

        fun actionToDetailPromotionFDS(referral: String, ruleId: String) =
            HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

        fun actionToFilterFDS() = HomeFDSDirections.actionToFilterFDS()

        fun actionToCategoryFilterFDS() = HomeFDSDirections.actionToCategoryFilterFDS()

        fun actionToBrandFilterFDS() = HomeFDSDirections.actionToBrandFilterFDS()

        /**
         * The referral argument defaults to null, so callers with only a product id and section
         * still reach product detail.
         */
        fun actionToProductDetailFDS(productId: String, sectionProduct: String?, referral: String? = null) =
            HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

        fun actionToSpottedProduct(productIdFDBR: Int) =
            HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

        fun actionCartFDS() = HomeFDSDirections.actionCartFDS()
        fun actionBrowsePromotion() = HomeFDSDirections.actionBrowsePromotion()
        fun actionCheckout() = HomeFDSDirections.actionCheckout()
        /**
         * Callers that pass no id forward the default selectedAddressId value as-is.
         */
        fun actionToListAddress(selectedAddressId: String = "") =
            HomeFDSDirections.actionToListAddress(selectedAddressId)

        fun actionToFormFDSAddress() = HomeFDSDirections.actionToFormFDSAddress()
        fun actionToSidebarFDS() = HomeFDSDirections.actionToSidebarFDS()
        /**
         * Both title and urlTarget may be omitted, and null is then forwarded for each.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null) =
            HomeFDSDirections.actionToWeb(title, urlTarget)

        fun actionToDetailOrderFDS() = HomeFDSDirections.actionToDetailOrderFDS()
    }
}
