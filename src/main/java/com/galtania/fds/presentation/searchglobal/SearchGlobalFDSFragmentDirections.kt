/*
 * Gives the global search screen its navigation actions. Each action passes its arguments
 * unchanged to the factory of the same name in HomeFDSDirections and returns that result, so
 * return types are inferred from those calls. The private constructor leaves only the companion
 * functions for callers to use.
 */
package com.galtania.fds.presentation.searchglobal

import com.galtania.fdcore.HomeFDSDirections

class SearchGlobalFDSFragmentDirections private constructor() {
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
         * Callers must pass sectionProduct even when it is null. Only referral may be left out,
         * and it then forwards null.
         */
        fun actionToProductDetailFDS(
            productId: String,
            sectionProduct: String?,
            referral: String? = null,
        ) = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

        /**
         * Unlike the other product actions, this one takes an Int product id rather than a String.
         */
        fun actionToSpottedProduct(productIdFDBR: Int) =
            HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

        fun actionCartFDS() = HomeFDSDirections.actionCartFDS()

        fun actionBrowsePromotion() = HomeFDSDirections.actionBrowsePromotion()

        fun actionCheckout() = HomeFDSDirections.actionCheckout()

        /**
         * When the caller leaves out selectedAddressId, the default declared here is forwarded,
         * not any default HomeFDSDirections may declare.
         */
        fun actionToListAddress(selectedAddressId: String = "") =
            HomeFDSDirections.actionToListAddress(selectedAddressId)

        fun actionToFormFDSAddress() = HomeFDSDirections.actionToFormFDSAddress()

        fun actionToSidebarFDS() = HomeFDSDirections.actionToSidebarFDS()

        /**
         * Both arguments are optional and become null when left out, so a call with no arguments
         * forwards two nulls.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null,
        ) = HomeFDSDirections.actionToWeb(title, urlTarget)

        fun actionToDetailOrderFDS() = HomeFDSDirections.actionToDetailOrderFDS()
    }
}
