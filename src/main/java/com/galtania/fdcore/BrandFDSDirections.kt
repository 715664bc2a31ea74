/*
 * Builds the navigation requests that move between this module's screens in Jetpack Navigation.
 * Each companion function returns a NavDirections, which pairs an action id with a Bundle of
 * arguments for a NavController to navigate with. Actions that take no arguments use the library's
 * ActionOnlyNavDirections. Actions that take arguments use a private data class whose arguments
 * getter copies its fields into the Bundle. The classes are private, so callers only ever see the
 * NavDirections interface.
 */
package com.galtania.fdcore

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The constructor is private, so the class is never instantiated and is only used through its
 * companion functions.
 */
class BrandFDSDirections private constructor() {
    /**
     * As a data class, two instances with the same referral and ruleId are equal and hash alike.
     */
    private data class ActionToDetailPromotionFDS(
        val referral: String,
        val ruleId: String
    ) : NavDirections {
        override val actionId = R.id.actionToDetailPromotionFDS

        /**
         * The getter builds a new Bundle on every read, so changing a returned Bundle has no
         * effect on later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                result.putString("ruleId", this.ruleId)
                return result
            }
    }

    /**
     * The empty default comes from the factory's own default, and it is written into the Bundle
     * rather than left out.
     */
    private data class ActionToListAddress(
        val selectedAddressId: String = ""
    ) : NavDirections {
        override val actionId = R.id.actionToListAddress

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selectedAddressId", this.selectedAddressId)
                return result
            }
    }

    /**
     * The product id is required, while the section and referral may be null.
     */
    private data class ActionToProductDetailFDS(
        val productId: String, val sectionProduct: String?, val referral: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionToProductDetailFDS

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so a null referral or section still adds its key, with a
                // null value.
                result.putString("referral", this.referral)
                result.putString("productId", this.productId)
                result.putString("sectionProduct", this.sectionProduct)
                return result
            }
    }

    private data class ActionToPromotionFDS(
        val referral: String
    ) : NavDirections {
        override val actionId = R.id.actionToPromotionFDS

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * This is the only action here that carries an Int rather than a String.
     */
    private data class ActionToSpottedProduct(
        val productIdFDBR: Int
    ) : NavDirections {
        override val actionId = R.id.actionToSpottedProduct

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putInt stores the value as an Int, so the receiver must read it back as an Int,
                // not as a String.
                result.putInt("productIdFDBR", this.productIdFDBR)
                return result
            }
    }

    /**
     * Both values default to null, so actionToWeb() with no arguments still adds both keys, each
     * with a null value.
     */
    private data class ActionToWeb(
        val title: String? = null, val urlTarget: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionToWeb

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("urlTarget", this.urlTarget)
                return result
            }
    }

    /**
     * Every function here builds and returns a new object on each call.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun actionToFilterSearchFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToFilterSearchFDS)

        fun actionToProductCatalogFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToProductCatalogFDS)

        fun actionToBrandDetailFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToBrandDetailFDS)

        fun actionToPromotionFDS(referral: String): NavDirections =
            ActionToPromotionFDS(referral)

        fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
            ActionToDetailPromotionFDS(referral, ruleId)

        fun actionToFilterFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToFilterFDS)

        fun actionToCategoryFilterFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCategoryFilterFDS)

        fun actionToBrandFilterFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToBrandFilterFDS)

        fun actionToProductDetailFDS(
            productId: String, sectionProduct: String?, referral: String? = null
        ): NavDirections = ActionToProductDetailFDS(productId, sectionProduct, referral)

        fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
            ActionToSpottedProduct(productIdFDBR)

        fun actionCartFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionCartFDS)

        fun actionBrowsePromotion(): NavDirections =
            ActionOnlyNavDirections(R.id.actionBrowsePromotion)

        fun actionCheckout(): NavDirections = ActionOnlyNavDirections(R.id.actionCheckout)

        /**
         * The factory's empty default matches the data class default, so omitting the argument
         * gives the same Bundle either way.
         */
        fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
            ActionToListAddress(selectedAddressId)

        fun actionToFormFDSAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToFormFDSAddress)

        fun actionToSidebarFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToSidebarFDS)

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            ActionToWeb(title, urlTarget)

        /**
         * Like the other argument-free actions, this passes no data, so the destination gets no
         * arguments from this call.
         */
        fun actionToDetailOrderFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToDetailOrderFDS)
    }
}
