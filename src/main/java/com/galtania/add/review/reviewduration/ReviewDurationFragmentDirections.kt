/*
 * Each companion function builds a NavDirections by handing its arguments, unchanged and in the
 * same order, to the matching AddNavigationDirections function. The class adds no logic or state
 * of its own.
 */
package com.galtania.add.review.reviewduration

import androidx.navigation.NavDirections
import com.galtania.main.AddNavigationDirections

/**
 * With only a private constructor, the class is never instantiated, and its functions are reached
 * through the companion.
 */
class ReviewDurationFragmentDirections private constructor() {
  companion object {
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null
    ): NavDirections = AddNavigationDirections.actionToEditorialList(id, title, slug, tag)

    fun actionToEditorialHome(): NavDirections = AddNavigationDirections.actionToEditorialHome()

    /**
     * Defaults are passed on as their values, so actionToComment(5) sends id 5, ownerId 0, and
     * null for type and targetUsername.
     */
    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = AddNavigationDirections.actionToComment(id, ownerId, type, targetUsername)

    fun actionToPickProduct(): NavDirections = AddNavigationDirections.actionToPickProduct()

    fun actionToSelectedProduct(): NavDirections = AddNavigationDirections.actionToSelectedProduct()

    /**
     * Any added, removed or reordered parameter needs the same change in the call below, because
     * the twelve values are matched by position, not by name.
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

    fun actionToEditorialSearch(): NavDirections = AddNavigationDirections.actionToEditorialSearch()

    fun actionToProductSearch(
      referral: String? = null,
      categoryName: String? = null,
      categoryId: Int = 0
    ): NavDirections = AddNavigationDirections.actionToProductSearch(referral, categoryName,
        categoryId)
  }
}
