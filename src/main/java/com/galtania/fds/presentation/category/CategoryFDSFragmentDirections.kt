/*
 * Gives this fragment the same navigation actions as the home screen. Each companion function
 * forwards its arguments unchanged to the matching HomeFDSDirections function and returns that
 * NavDirections. The private constructor leaves the companion functions as the only entry point,
 * so callers write CategoryFDSFragmentDirections.actionToX(). Defaults declared here, such as a
 * null referral or a null title and URL, are always passed on explicitly, so any defaults on the
 * HomeFDSDirections side never apply.
 */
package com.galtania.fds.presentation.category

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

class CategoryFDSFragmentDirections private constructor() {
    companion object {
        fun actionToFilterSearchFDS(): NavDirections =
            HomeFDSDirections.actionToFilterSearchFDS()

        fun actionToProductCatalogFDS(): NavDirections =
            HomeFDSDirections.actionToProductCatalogFDS()

        fun actionToBrandDetailFDS(): NavDirections =
            HomeFDSDirections.actionToBrandDetailFDS()

        /**
         * The referral string is forwarded as given; no function in this class checks or changes
         * its arguments.
         */
        fun actionToPromotionFDS(referral: String): NavDirections =
            HomeFDSDirections.actionToPromotionFDS(referral)

        fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
            HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

        fun actionToFilterFDS(): NavDirections =
            HomeFDSDirections.actionToFilterFDS()

        fun actionToCategoryFilterFDS(): NavDirections =
            HomeFDSDirections.actionToCategoryFilterFDS()

        fun actionToBrandFilterFDS(): NavDirections =
            HomeFDSDirections.actionToBrandFilterFDS()

        /**
         * sectionProduct must always be passed, even when null; only referral has a default here,
         * and it is forwarded as null.
         */
        fun actionToProductDetailFDS(
            productId: String,
            sectionProduct: String?,
            referral: String? = null
        ): NavDirections =
            HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

        fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
            HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

        fun actionCartFDS(): NavDirections =
            HomeFDSDirections.actionCartFDS()

        fun actionBrowsePromotion(): NavDirections =
            HomeFDSDirections.actionBrowsePromotion()

        fun actionCheckout(): NavDirections =
            HomeFDSDirections.actionCheckout()

        /**
         * When no address id is given, the default declared here is the value that reaches
         * HomeFDSDirections.
         */
        fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
            HomeFDSDirections.actionToListAddress(selectedAddressId)

        fun actionToFormFDSAddress(): NavDirections =
            HomeFDSDirections.actionToFormFDSAddress()

        fun actionToSidebarFDS(): NavDirections =
            HomeFDSDirections.actionToSidebarFDS()

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeFDSDirections.actionToWeb(title, urlTarget)

        fun actionToDetailOrderFDS(): NavDirections =
            HomeFDSDirections.actionToDetailOrderFDS()
    }
}
