/*
 * Wraps AddNavigationDirections for this package: every companion function passes its parameters
 * straight through and returns the resulting NavDirections, holding nothing between calls.
 */
package com.galtania.add.review.sourceproduct

import androidx.navigation.NavDirections
import com.galtania.main.AddNavigationDirections

/**
 * The private constructor leaves the companion as the only way to use this class.
 */
class SourceProductFragmentDirections private constructor() {
  companion object {
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null
    ): NavDirections = AddNavigationDirections.actionToEditorialList(id, title, slug, tag)

    fun actionToEditorialHome(): NavDirections = AddNavigationDirections.actionToEditorialHome()

    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = AddNavigationDirections.actionToComment(id, ownerId, type, targetUsername)

    fun actionToPickProduct(): NavDirections = AddNavigationDirections.actionToPickProduct()

    fun actionToSelectedProduct(): NavDirections = AddNavigationDirections.actionToSelectedProduct()

    /**
     * ratings and the four id lists (skinConcernIds, skinTypeIds, brandIds, shadeIds) are nullable
     * Strings that are passed on as given. Nothing here parses or checks them. When omitted,
     * hasShade is passed as false and the Int filters as 0.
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

    /**
     * A call with no arguments passes a null referral, a null categoryName and a categoryId of 0.
     */
    fun actionToProductSearch(
      referral: String? = null,
      categoryName: String? = null,
      categoryId: Int = 0
    ): NavDirections = AddNavigationDirections.actionToProductSearch(referral, categoryName,
        categoryId)
  }
}
