/*
 * Exposes the navigation actions reachable from the product search screen. Each function forwards
 * its arguments, unchanged and in the same order, to the matching function of
 * AddNavigationDirections and returns the NavDirections it builds. The class keeps no state, and
 * its private constructor means callers use only the companion functions. The defaults declared
 * here (0, false, null) apply whenever a caller leaves out an argument.
 */
package com.galtania.product.ui.search

import androidx.navigation.NavDirections
import com.galtania.main.AddNavigationDirections

/**
 * The private constructor blocks instances; only the companion is used.
 */
class ProductSearchFragmentDirections private constructor() {
    companion object {
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections = AddNavigationDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome(): NavDirections =
            AddNavigationDirections.actionToEditorialHome()

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = AddNavigationDirections.actionToComment(id, ownerId, type,
            targetUsername)

        fun actionToPickProduct(): NavDirections =
            AddNavigationDirections.actionToPickProduct()

        fun actionToSelectedProduct(): NavDirections =
            AddNavigationDirections.actionToSelectedProduct()

        /**
         * All twelve arguments are forwarded by position. Several Int and String parameters sit
         * next to each other, so reordering either parameter list would compile yet send, for
         * example, brandIds in the place of shadeIds.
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
        ): NavDirections = AddNavigationDirections.actionToFilter(type, hasShade, categoryName,
            categoryId, editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds,
            brandIds, shadeIds)

        fun actionToEditorialCategory(): NavDirections =
            AddNavigationDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections =
            AddNavigationDirections.actionToEditorialSearch()

        /**
         * Takes the same three names, types and defaults as ProductSearchFragmentArgs, so leaving
         * out every argument yields referral and categoryName null and categoryId 0.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections = AddNavigationDirections.actionToProductSearch(referral, categoryName,
            categoryId)
    }
}
