/*
 * Gives the filter-search screen its navigation actions by passing each call, with its arguments
 * unchanged, to the matching `HomeFDSDirections` action. Callers hand the returned `NavDirections`
 * to a navigation controller, so this screen shares its destinations and argument lists with the
 * home graph.
 */
package com.galtania.fds.presentation.filtersearch

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor stops instances being made, so callers reach the actions only through
 * the companion object.
 */
class FilterSearchFragmentDirections private constructor() {
    public companion object {
        public fun actionToFilterSearchFDS(): NavDirections =
            HomeFDSDirections.actionToFilterSearchFDS()

        public fun actionToProductCatalogFDS(): NavDirections =
            HomeFDSDirections.actionToProductCatalogFDS()

        public fun actionToBrandDetailFDS(): NavDirections =
            HomeFDSDirections.actionToBrandDetailFDS()

        /**
         * `referral` is passed through as given, so the promotion destination receives the same
         * string.
         */
        public fun actionToPromotionFDS(referral: String): NavDirections =
            HomeFDSDirections.actionToPromotionFDS(referral)

        public fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
            HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

        public fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

        public fun actionToCategoryFilterFDS(): NavDirections =
            HomeFDSDirections.actionToCategoryFilterFDS()

        public fun actionToBrandFilterFDS(): NavDirections =
            HomeFDSDirections.actionToBrandFilterFDS()

        /**
         * `referral` defaults to null, so callers that only know the product and section can omit
         * it. `sectionProduct` stays nullable and has no default.
         */
        public fun actionToProductDetailFDS(
            productId: String,
            sectionProduct: String?,
            referral: String? = null,
        ): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct,
                referral)

        public fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
            HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

        public fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

        public fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

        public fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

        /**
         * When the caller omits `selectedAddressId`, the default value is passed on as is, and the
         * list screen decides how to treat it.
         */
        public fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
            HomeFDSDirections.actionToListAddress(selectedAddressId)

        public fun actionToFormFDSAddress(): NavDirections =
            HomeFDSDirections.actionToFormFDSAddress()

        public fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

        /**
         * Both arguments default to null, so a bare call navigates with neither a title nor a
         * target set.
         */
        public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeFDSDirections.actionToWeb(title, urlTarget)

        public fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
    }
}
