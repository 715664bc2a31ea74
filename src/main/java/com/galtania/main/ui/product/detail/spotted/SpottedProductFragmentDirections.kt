/*
 * Provides the navigation actions reachable from the spotted-product screen. Each one calls the
 * matching HomeFDSDirections factory and passes its arguments through unchanged. Callers get a
 * NavDirections value to hand to a NavController. No action here defines its own destination or
 * argument handling, so changing a target means changing HomeFDSDirections.
 */
package com.galtania.main.ui.product.detail.spotted

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor means the actions can be reached only through the companion object.
 */
class SpottedProductFragmentDirections private constructor() {
    companion object {
        fun actionToFilterSearchFDS(): NavDirections = HomeFDSDirections.actionToFilterSearchFDS()

        fun actionToProductCatalogFDS(): NavDirections = HomeFDSDirections.actionToProductCatalogFDS()

        fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()

        fun actionToPromotionFDS(referral: String): NavDirections = HomeFDSDirections.actionToPromotionFDS(referral)

        fun actionToDetailPromotionFDS(
            referral: String,
            ruleId: String
        ): NavDirections = HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

        fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

        fun actionToCategoryFilterFDS(): NavDirections = HomeFDSDirections.actionToCategoryFilterFDS()

        fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

        /**
         * referral defaults to null, while sectionProduct must always be passed, even when it is
         * null.
         */
        fun actionToProductDetailFDS(
            productId: String,
            sectionProduct: String?,
            referral: String? = null
        ): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

        /**
         * Takes an Int named productIdFDBR, the same argument that SpottedProductFragmentArgs
         * requires and reads.
         */
        fun actionToSpottedProduct(productIdFDBR: Int): NavDirections = HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

        fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

        fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

        fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

        fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
                HomeFDSDirections.actionToListAddress(selectedAddressId)

        fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

        fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
                HomeFDSDirections.actionToWeb(title, urlTarget)

        fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
    }
}
