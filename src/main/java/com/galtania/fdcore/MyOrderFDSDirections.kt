/*
 * Builds the NavDirections values that a navigation controller uses to move from the order screen
 * to other destinations. The companion's factory functions are the only way to get these values.
 * Destinations that take no arguments get an ActionOnlyNavDirections holding just an R.id action.
 * Destinations with arguments get a private data class that pairs a fixed action id with a Bundle
 * built from its fields under keys named after those fields.
 */
package com.galtania.fdcore

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means this class is never instantiated, so callers reach everything
 * through the companion.
 */
class MyOrderFDSDirections private constructor() {
    /**
     * As a data class, two instances with the same referral and ruleId compare equal and share a
     * hash code.
     */
    private data class ActionToDetailPromotionFDS(
        val referral: String, val ruleId: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToDetailPromotionFDS

        /**
         * The custom getter builds a new Bundle on every read, so a caller changing one returned
         * Bundle does not affect later reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("referral", referral)
            putString("ruleId", ruleId)
        }
    }

    /**
     * The empty-string default is still written into the Bundle as an empty value, so the key is
     * always present.
     */
    private data class ActionToListAddress(
        val selectedAddressId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.actionToListAddress

        override val arguments: Bundle get() = Bundle().apply {
            putString("selectedAddressId", selectedAddressId)
        }
    }

    private data class ActionToProductDetailFDS(
        val productId: String, val sectionProduct: String?, val referral: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToProductDetailFDS

        /**
         * A null referral or sectionProduct is stored as a null value under its key rather than
         * being left out of the Bundle.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("referral", referral)
            putString("productId", productId)
            putString("sectionProduct", sectionProduct)
        }
    }

    private data class ActionToPromotionFDS(
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToPromotionFDS

        override val arguments: Bundle get() = Bundle().apply {
            putString("referral", referral)
        }
    }

    private data class ActionToSpottedProduct(
        val productIdFDBR: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionToSpottedProduct

        /**
         * This is the only argument here stored as an Int, so the receiver must read it with the
         * Int getter.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putInt("productIdFDBR", productIdFDBR)
        }
    }

    private data class ActionToWeb(
        val title: String? = null, val urlTarget: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToWeb

        /**
         * Both keys are always written, holding null when the caller passed nothing.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("title", title)
            putString("urlTarget", urlTarget)
        }
    }

    companion object {
        /**
         * Action-only directions carry an empty argument Bundle.
         */
        fun actionToFilterSearchFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilterSearchFDS)

        fun actionToProductCatalogFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToProductCatalogFDS)

        fun actionToBrandDetailFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrandDetailFDS)

        fun actionToPromotionFDS(referral: String): NavDirections = ActionToPromotionFDS(referral)

        fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections = ActionToDetailPromotionFDS(referral, ruleId)

        fun actionToFilterFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilterFDS)

        fun actionToCategoryFilterFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToCategoryFilterFDS)

        fun actionToBrandFilterFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrandFilterFDS)

        /**
         * The referral default of null matches the data class, so omitting it stores a null under
         * "referral".
         */
        fun actionToProductDetailFDS(
            productId: String, sectionProduct: String?, referral: String? = null
        ): NavDirections = ActionToProductDetailFDS(productId, sectionProduct, referral)

        fun actionToSpottedProduct(productIdFDBR: Int): NavDirections = ActionToSpottedProduct(productIdFDBR)

        fun actionCartFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionCartFDS)

        fun actionBrowsePromotion(): NavDirections = ActionOnlyNavDirections(R.id.actionBrowsePromotion)

        fun actionCheckout(): NavDirections = ActionOnlyNavDirections(R.id.actionCheckout)

        fun actionToListAddress(selectedAddressId: String = ""): NavDirections = ActionToListAddress(selectedAddressId)

        fun actionToFormFDSAddress(): NavDirections = ActionOnlyNavDirections(R.id.actionToFormFDSAddress)

        fun actionToSidebarFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToSidebarFDS)

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections = ActionToWeb(title, urlTarget)

        fun actionToDetailOrderFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToDetailOrderFDS)
    }
}
