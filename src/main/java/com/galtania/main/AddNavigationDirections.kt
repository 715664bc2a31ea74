/*
 * Builds the NavDirections a NavController follows for four actions with arguments and five
 * without. Callers use only the companion functions. Each returns either a private data class
 * holding the values or an ActionOnlyNavDirections wrapping just an action id. During navigation,
 * actionId picks the action and arguments supplies a Bundle keyed by the parameter names.
 */
package com.galtania.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor prevents instances, so the class only holds its nested types and
 * companion.
 */
public class AddNavigationDirections private constructor() {
  /**
   * Holds the four values passed to actionToEditorialList. As a data class, two instances with
   * equal fields compare equal.
   */
  private data class ActionToEditorialList(
    public val id: Int = 0,
    public val title: String? = null,
    public val slug: String? = null,
    public val tag: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToEditorialList

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads. Null strings are stored as null entries under their keys rather than being left
        // out.
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("slug", this.slug)
        result.putString("tag", this.tag)
        return result
      }
  }

  /**
   * Holds the values for actionToComment. If a caller leaves them out, id and ownerId default to 0
   * and the two strings to null.
   */
  private data class ActionToComment(
    public val id: Int = 0,
    public val ownerId: Int = 0,
    public val type: String? = null,
    public val targetUsername: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToComment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putInt("ownerId", this.ownerId)
        result.putString("type", this.type)
        result.putString("targetUsername", this.targetUsername)
        return result
      }
  }

  /**
   * Holds the twelve filter values. The ratings string and the four id strings are each carried as
   * a single String, not as an array.
   */
  private data class ActionToFilter(
    public val type: Int = 0,
    public val hasShade: Boolean = false,
    public val categoryName: String? = null,
    public val categoryId: Int = 0,
    public val editorChoice: Int = 0,
    public val inMarket: Int = 0,
    public val beautyId: Int = 0,
    public val ratings: String? = null,
    public val skinConcernIds: String? = null,
    public val skinTypeIds: String? = null,
    public val brandIds: String? = null,
    public val shadeIds: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToFilter

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("hasShade", this.hasShade)
        result.putString("categoryName", this.categoryName)
        result.putInt("categoryId", this.categoryId)
        result.putInt("editorChoice", this.editorChoice)
        result.putInt("inMarket", this.inMarket)
        result.putInt("beautyId", this.beautyId)
        result.putString("ratings", this.ratings)
        result.putString("skinConcernIds", this.skinConcernIds)
        result.putString("skinTypeIds", this.skinTypeIds)
        result.putString("brandIds", this.brandIds)
        result.putString("shadeIds", this.shadeIds)
        return result
      }
  }

  private data class ActionToProductSearch(
    public val referral: String? = null,
    public val categoryName: String? = null,
    public val categoryId: Int = 0
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToProductSearch

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putString("categoryName", this.categoryName)
        // For example, actionToProductSearch(categoryId = 5) yields a Bundle with referral = null,
        // categoryName = null and categoryId = 5.
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * Every parameter has a default, so each function can be called with no arguments and then
   * passes 0, false or null for every value.
   */
  public companion object {
    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null
    ): NavDirections = ActionToEditorialList(id, title, slug, tag)

    /**
     * ActionOnlyNavDirections supplies only this action id and an empty argument Bundle.
     */
    public fun actionToEditorialHome(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorialHome)

    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = ActionToComment(id, ownerId, type, targetUsername)

    public fun actionToPickProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToPickProduct)

    public fun actionToSelectedProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSelectedProduct)

    /**
     * Arguments are passed on by position, so their order must match the ActionToFilter
     * constructor. Swapping two Int values such as categoryId and editorChoice would still compile
     * but would send each value under the wrong key.
     */
    public fun actionToFilter(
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
    ): NavDirections = ActionToFilter(
        type, hasShade, categoryName, categoryId, editorChoice, inMarket, beautyId, ratings,
        skinConcernIds, skinTypeIds, brandIds, shadeIds)

    public fun actionToEditorialCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorialCategory)

    public fun actionToEditorialSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorialSearch)

    public fun actionToProductSearch(
      referral: String? = null,
      categoryName: String? = null,
      categoryId: Int = 0
    ): NavDirections = ActionToProductSearch(referral, categoryName, categoryId)
  }
}
