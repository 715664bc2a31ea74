/*
 * Gives the search screen its navigation actions by passing each call straight to
 * HomeFDSDirections with the same arguments. Search therefore reaches the same destinations, with
 * the same arguments, as the home graph. The private constructor leaves the companion functions as
 * the only entry points.
 */
package com.galtania.fds.presentation.search

import com.galtania.fdcore.HomeFDSDirections

class SearchFDSFragmentDirections private constructor() {
    companion object {

        fun actionToProductCatalogFDS() = HomeFDSDirections.actionToProductCatalogFDS()

        fun actionToBrandDetailFDS() = HomeFDSDirections.actionToBrandDetailFDS()

        fun actionToPromotionFDS(referral: String) = HomeFDSDirections.actionToPromotionFDS(referral)

        fun actionToDetailPromotionFDS(referral: String, ruleId: String) = HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

        fun actionToFilterFDS() = HomeFDSDirections.actionToFilterFDS()

        fun actionToCategoryFilterFDS() = HomeFDSDirections.actionToCategoryFilterFDS()

        fun actionToBrandFilterFDS() = HomeFDSDirections.actionToBrandFilterFDS()

        /**
         * Only productId needs a real value. sectionProduct must be passed but may be null, and
         * referral defaults to null.
         */
        fun actionToProductDetailFDS(productId: String, sectionProduct: String?, referral: String? = null) = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

        /**
         * Takes a numeric product id, unlike the String id of actionToProductDetailFDS.
         */
        fun actionToSpottedProduct(productIdFDBR: Int) = HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

        fun actionCartFDS() = HomeFDSDirections.actionCartFDS()

        fun actionBrowsePromotion() = HomeFDSDirections.actionBrowsePromotion()

        fun actionCheckout() = HomeFDSDirections.actionCheckout()

        fun actionToListAddress(selectedAddressId: String = "") = HomeFDSDirections.actionToListAddress(selectedAddressId)

        fun actionToFormFDSAddress() = HomeFDSDirections.actionToFormFDSAddress()

        fun actionToSidebarFDS() = HomeFDSDirections.actionToSidebarFDS()
        /**
         * Both arguments default to null, so callers may open the web screen without a title or
         * target.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null) = HomeFDSDirections.actionToWeb(title, urlTarget)
        fun actionToDetailOrderFDS() = HomeFDSDirections.actionToDetailOrderFDS()
    }
}
