/*
 * Builds the NavDirections objects for navigation actions, each tied to an action id. Factories
 * that take no parameters return an ActionOnlyNavDirections that holds only the id. Factories that
 * take parameters return one of the private data classes, which pairs the id with a Bundle of
 * arguments. The data classes and the outer constructor are private, so callers reach them only
 * through the companion factories. Each read of arguments builds a new Bundle from the properties.
 */
package com.galtania.fdcore

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the class usable only as a namespace for its companion factories.
 */
class CategoryFDSDirections private constructor() {
    /**
     * As a data class, two instances with equal referral and ruleId compare equal and share a hash
     * code.
     */
    private data class ActionToDetailPromotionFDS(val referral: String, val ruleId: String) :
        NavDirections {
        override val actionId: Int = R.id.actionToDetailPromotionFDS

        /**
         * Suppresses the SyntheticAccessor lint check on this getter.
         */
        @get:SuppressLint("SyntheticAccessor")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("referral", this.referral)
            result.putString("ruleId", this.ruleId)
            return result
        }
    }

    /**
     * With the empty-string default, the selectedAddressId key is present in the Bundle even when
     * no address is chosen.
     */
    private data class ActionToListAddress(val selectedAddressId: String = "") : NavDirections {
        override val actionId: Int = R.id.actionToListAddress

        @get:SuppressLint("SyntheticAccessor")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("selectedAddressId", this.selectedAddressId)
            return result
        }
    }

    private data class ActionToProductDetailFDS(
        val productId: String,
        val sectionProduct: String?,
        val referral: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToProductDetailFDS

        @get:SuppressLint("SyntheticAccessor")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Both referral and sectionProduct may be null; putString still records the key, so a
            // reader finds the key mapped to null rather than absent.
            result.putString("referral", this.referral)
            result.putString("productId", this.productId)
            result.putString("sectionProduct", this.sectionProduct)
            return result
        }
    }

    private data class ActionToPromotionFDS(val referral: String) : NavDirections {
        override val actionId: Int = R.id.actionToPromotionFDS

        @get:SuppressLint("SyntheticAccessor")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("referral", this.referral)
            return result
        }
    }

    /**
     * Unlike the other arguments, this id is an Int and is stored with putInt, so it has to be
     * read back as an int.
     */
    private data class ActionToSpottedProduct(val productIdFDBR: Int) : NavDirections {
        override val actionId: Int = R.id.actionToSpottedProduct

        @get:SuppressLint("SyntheticAccessor")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("productIdFDBR", this.productIdFDBR)
            return result
        }
    }

    /**
     * Both fields default to null, so actionToWeb() with no arguments yields a Bundle with title
     * and urlTarget both mapped to null.
     */
    private data class ActionToWeb(val title: String? = null, val urlTarget: String? = null) :
        NavDirections {
        override val actionId: Int = R.id.actionToWeb

        @get:SuppressLint("SyntheticAccessor")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("urlTarget", this.urlTarget)
            return result
        }
    }

    /**
     * Factories with no parameters return ActionOnlyNavDirections, whose arguments Bundle is
     * empty.
     */
    companion object {
        fun actionToFilterSearchFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToFilterSearchFDS)

        fun actionToProductCatalogFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToProductCatalogFDS)

        fun actionToBrandDetailFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToBrandDetailFDS)

        fun actionToPromotionFDS(referral: String): NavDirections = ActionToPromotionFDS(referral)

        fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections {
            return ActionToDetailPromotionFDS(referral, ruleId)
        }

        fun actionToFilterFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilterFDS)

        fun actionToCategoryFilterFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCategoryFilterFDS)

        fun actionToBrandFilterFDS(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToBrandFilterFDS)

        /**
         * productId is the only non-null argument; referral can be left out and then passes
         * through as null.
         */
        fun actionToProductDetailFDS(
            productId: String,
            sectionProduct: String?,
            referral: String? = null
        ): NavDirections = ActionToProductDetailFDS(productId, sectionProduct, referral = referral)

        fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
            ActionToSpottedProduct(productIdFDBR)

        fun actionCartFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionCartFDS)

        fun actionBrowsePromotion(): NavDirections =
            ActionOnlyNavDirections(R.id.actionBrowsePromotion)

        fun actionCheckout(): NavDirections = ActionOnlyNavDirections(R.id.actionCheckout)

        /**
         * Keeps the same empty-string default as the data class, so calling it with no argument
         * stores "" under selectedAddressId.
         */
        fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
            ActionToListAddress(selectedAddressId)

        fun actionToFormFDSAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToFormFDSAddress)

        fun actionToSidebarFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToSidebarFDS)

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            ActionToWeb(title, urlTarget)

        fun actionToDetailOrderFDS(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToDetailOrderFDS)
        }
    }
}
