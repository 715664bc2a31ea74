/*
 * Supplies the navigation actions available from the product-picking list. It has one action of
 * its own, built from an action id alone, plus wrappers that pass their arguments straight to
 * AddNavigationDirections so callers can reach the shared actions through this one object. No
 * method here navigates; a caller passes the result to a NavController.
 */
package com.galtania.add.pickproductlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.main.AddNavigationDirections
import com.galtania.main.R

/**
 * The private constructor leaves the companion object as the only entry point, so no instance is
 * ever created.
 */
class PickProductListFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries the action id with an empty argument bundle, so the
         * rating screen gets no arguments from this call.
         */
        fun actionToRatingProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionToRatingProduct)

        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ) = AddNavigationDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome() = AddNavigationDirections.actionToEditorialHome()

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ) = AddNavigationDirections.actionToComment(id, ownerId, type, targetUsername)

        fun actionToPickProduct() = AddNavigationDirections.actionToPickProduct()

        fun actionToSelectedProduct() = AddNavigationDirections.actionToSelectedProduct()

        /**
         * Omitted filters arrive as 0, false or null. For example, actionToFilter(categoryId = 5)
         * sends type 0, hasShade false and every id list null. The call is positional, so this
         * order must match AddNavigationDirections.actionToFilter.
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
        ) = AddNavigationDirections.actionToFilter(type, hasShade, categoryName, categoryId, editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)

        fun actionToEditorialCategory() = AddNavigationDirections.actionToEditorialCategory()

        fun actionToEditorialSearch() = AddNavigationDirections.actionToEditorialSearch()

        /**
         * An omitted referral or categoryName is passed on as null and an omitted categoryId as 0.
         */
        fun actionToProductSearch(referral: String? = null, categoryName: String? = null, categoryId: Int = 0) = AddNavigationDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
