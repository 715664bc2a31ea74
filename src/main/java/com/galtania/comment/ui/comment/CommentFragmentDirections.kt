/*
 * Exposes the navigation actions reachable from the comment screen as static factory functions.
 * Each function forwards its arguments unchanged to the function of the same name on
 * AddNavigationDirections and returns the resulting NavDirections. Because every argument is
 * passed explicitly, the defaults declared here are what callers get when they omit parameters.
 */
package com.galtania.comment.ui.comment

import androidx.navigation.NavDirections
import com.galtania.main.AddNavigationDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class CommentFragmentDirections private constructor() {
  companion object {
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null
    ): NavDirections = AddNavigationDirections.actionToEditorialList(id,
        title, slug, tag)

    fun actionToEditorialHome(): NavDirections = AddNavigationDirections.actionToEditorialHome()

    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = AddNavigationDirections.actionToComment(id,
        ownerId, type, targetUsername)

    fun actionToPickProduct(): NavDirections = AddNavigationDirections.actionToPickProduct()

    fun actionToSelectedProduct(): NavDirections =
        AddNavigationDirections.actionToSelectedProduct()

    /**
     * The twelve filter arguments are passed by position, so their order must match the parameter
     * order of AddNavigationDirections.actionToFilter.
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
    ): NavDirections = AddNavigationDirections.actionToFilter(type,
        hasShade, categoryName, categoryId, editorChoice, inMarket, beautyId,
        ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)

    fun actionToEditorialCategory(): NavDirections =
        AddNavigationDirections.actionToEditorialCategory()

    fun actionToEditorialSearch(): NavDirections = AddNavigationDirections.actionToEditorialSearch()

    fun actionToProductSearch(
      referral: String? = null,
      categoryName: String? = null,
      categoryId: Int = 0
    ): NavDirections = AddNavigationDirections.actionToProductSearch(referral, categoryName,
        categoryId)
  }
}
