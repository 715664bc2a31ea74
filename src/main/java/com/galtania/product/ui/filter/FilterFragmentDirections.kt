/*
 * Offers the filter screen a set of navigation actions. Each one forwards its arguments unchanged
 * to the matching function of AddNavigationDirections and returns that NavDirections as is.
 * Nothing here builds a bundle or chooses a destination, so the keys and targets come from
 * AddNavigationDirections. The private constructor leaves the companion functions as the only way
 * in.
 */
package com.galtania.product.ui.filter

import androidx.navigation.NavDirections

import com.galtania.main.AddNavigationDirections

class FilterFragmentDirections private constructor() {
    companion object {
        /**
         * Every parameter has a default, so calling it with no arguments passes 0 and three nulls
         * onward.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections =
                AddNavigationDirections.actionToEditorialList(id,title,slug,tag)

        fun actionToEditorialHome(): NavDirections =
                AddNavigationDirections.actionToEditorialHome()

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections =
                AddNavigationDirections.actionToComment(id,ownerId,type,targetUsername)

        fun actionToPickProduct(): NavDirections =
                AddNavigationDirections.actionToPickProduct()

        fun actionToSelectedProduct(): NavDirections =
                AddNavigationDirections.actionToSelectedProduct()

        /**
         * Mirrors the twelve parameters of FilterFragmentArgs in name, order and default. The
         * values are forwarded by position, so this order must match
         * AddNavigationDirections.actionToFilter.
         */
        fun actionToFilter(
            type: Int = 0,
            hasShade: Boolean = false,
            categoryName: String? = null,
            categoryId: Int = 0,
            editorChoice: Int = 0,
            inMarket: Int = 0,
            beautyId: Int = 0,
            ratings: String? = null,
            skinConcernIds: String? = null,
            skinTypeIds: String? = null,
            brandIds: String? = null,
            shadeIds: String? = null
        ): NavDirections =
                AddNavigationDirections.actionToFilter(type,hasShade,categoryName,categoryId,
                editorChoice,inMarket,beautyId,ratings,skinConcernIds,
                skinTypeIds,brandIds,shadeIds)

        fun actionToEditorialCategory(): NavDirections =
                AddNavigationDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections =
                AddNavigationDirections.actionToEditorialSearch()

        /**
         * Forwards referral, categoryName and categoryId by position, with categoryId defaulting
         * to 0 and the strings to null.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections =
                AddNavigationDirections.actionToProductSearch(referral,categoryName,categoryId)
    }
}
