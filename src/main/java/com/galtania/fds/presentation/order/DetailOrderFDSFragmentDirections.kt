/*
 * Gives the order detail screen its navigation actions by forwarding each call to the factory of
 * the same name on HomeFDSDirections, so every NavDirections returned here comes from that shared
 * set of actions. Arguments are passed through unchanged and in the same order.
 */
package com.galtania.fds.presentation.order

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor means no instance can be made, so callers reach these actions only
 * through the companion object.
 */
class DetailOrderFDSFragmentDirections private constructor() {
    companion object {
        fun actionToFilterSearchFDS(): NavDirections = HomeFDSDirections.actionToFilterSearchFDS()


        fun actionToProductCatalogFDS(): NavDirections =
            HomeFDSDirections.actionToProductCatalogFDS()


        fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()


        fun actionToPromotionFDS(referral: String): NavDirections =
            HomeFDSDirections.actionToPromotionFDS(referral)


        fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
            HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)


        fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()


        fun actionToCategoryFilterFDS(): NavDirections = HomeFDSDirections.actionToCategoryFilterFDS()


        fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()


        /**
         * Only referral has a default, which is null. sectionProduct is nullable but has no
         * default, so callers must pass it explicitly, even when it is null.
         */
        fun actionToProductDetailFDS(
            productId: String,
            sectionProduct: String?,
            referral: String? = null
        ): NavDirections = HomeFDSDirections.actionToProductDetailFDS(
            productId,
            sectionProduct,
            referral
        )


        fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
            HomeFDSDirections.actionToSpottedProduct(productIdFDBR)


        fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()


        fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()


        fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()


        /**
         * When the caller gives no address id, the empty-string default is forwarded exactly as it
         * is.
         */
        fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
            HomeFDSDirections.actionToListAddress(
                selectedAddressId
            )


        fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()


        fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()


        /**
         * Both arguments default to null, and nulls are forwarded as they are, so a call with no
         * arguments passes two nulls.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections = HomeFDSDirections.actionToWeb(title, urlTarget)


        fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
    }
}
