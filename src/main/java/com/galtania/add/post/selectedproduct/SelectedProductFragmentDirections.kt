/*
 * Supplies the navigation actions available from the selected-product screen. Its own action opens
 * review adding without arguments, and the other methods forward unchanged to
 * AddNavigationDirections so the shared actions are reachable under this screen's name. Each
 * method only builds a value; moving to the destination is left to whoever hands it to a
 * NavController.
 */
package com.galtania.add.post.selectedproduct

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.main.R
import com.galtania.main.AddNavigationDirections

/**
 * Instances are never made, because the constructor is private and every method lives in the
 * companion.
 */
class SelectedProductFragmentDirections private constructor() {
    companion object {
        /**
         * The action id alone is wrapped, so the review screen receives an empty bundle from this
         * action.
         */
        fun actionAddReview(): NavDirections = ActionOnlyNavDirections(R.id.actionAddReview)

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
         * Each argument is forwarded by position, so its order must stay aligned with
         * AddNavigationDirections.actionToFilter. Unset fields default to 0, false or null;
         * actionToFilter(hasShade = true) sends only that flag as non-default.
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
         * When left out, categoryId reaches the search screen as 0 and both strings as null.
         */
        fun actionToProductSearch(referral: String? = null, categoryName: String? = null, categoryId: Int = 0) = AddNavigationDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
