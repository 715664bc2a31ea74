/*
 * Exposes navigation actions for the product detail screen by forwarding each call, with the same
 * name and arguments, to HomeFDSDirections and returning the NavDirections it builds. Defaults
 * declared here, such as a null referral, an empty selectedAddressId or a null web title and URL,
 * are filled in before the call is forwarded.
 */
package com.galtania.main.ui.product.detail

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor means the class is never instantiated, so callers reach the actions only
 * through the companion object.
 */
class ProductDetailFDSFragmentDirections private constructor() {
    companion object {
        fun actionToFilterSearchFDS(): NavDirections = HomeFDSDirections.actionToFilterSearchFDS()

        fun actionToProductCatalogFDS(): NavDirections = HomeFDSDirections.actionToProductCatalogFDS()

        fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()

        fun actionToPromotionFDS(referral: String): NavDirections = HomeFDSDirections.actionToPromotionFDS(referral)

        fun actionToDetailPromotionFDS(referral: String,ruleId: String): NavDirections = HomeFDSDirections.actionToDetailPromotionFDS(referral,ruleId)

        fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

        fun actionToCategoryFilterFDS(): NavDirections = HomeFDSDirections.actionToCategoryFilterFDS()

        fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

        /**
         * sectionProduct has no default and must be passed explicitly even when null, while
         * referral can be omitted and is then forwarded as null.
         */
        fun actionToProductDetailFDS(productId: String, sectionProduct: String?, referral: String? = null): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

        /**
         * Unlike productId above, which is a String, this action takes an Int id.
         */
        fun actionToSpottedProduct(productIdFDBR: Int): NavDirections = HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

        fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

        fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

        fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

        /**
         * Omitting selectedAddressId forwards the empty string default rather than null.
         */
        fun actionToListAddress(selectedAddressId: String = ""): NavDirections = HomeFDSDirections.actionToListAddress(selectedAddressId)

        fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

        fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

        /**
         * Both parameters are nullable and default to null, so actionToWeb() with no arguments is
         * a valid call.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections = HomeFDSDirections.actionToWeb(title, urlTarget)

        fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
    }
}
