/*
 * Exposes only the shared actions from the add-review screen, each forwarding its arguments
 * unchanged to AddNavigationDirections. There is no action specific to this screen. Callers obtain
 * directions here and give them to a NavController to move.
 */
package com.galtania.add.review

import com.galtania.main.AddNavigationDirections

/**
 * With a private constructor, the class cannot be instantiated and is used only through its
 * companion object.
 */
class AddReviewFragmentDirections private constructor() {
    companion object {
        /**
         * Omitted values go through as id 0 and null title, slug and tag.
         */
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
         * All twelve filter values are passed positionally to
         * AddNavigationDirections.actionToFilter, so any reordering there must be mirrored here.
         * Unspecified numbers default to 0, hasShade to false and the id lists to null.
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
         * Leaving out every argument sends null referral, null categoryName and categoryId 0.
         */
        fun actionToProductSearch(referral: String? = null, categoryName: String? = null, categoryId: Int = 0) = AddNavigationDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
