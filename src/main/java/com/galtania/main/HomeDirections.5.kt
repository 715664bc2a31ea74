package com.galtania.main

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means no instance is made; the class only groups the navigation actions.
 */
class HomeDirections private constructor() {
  /**
   * Being a data class, two actions with equal field values compare equal.
   */
  private data class ActionToBeautyPoint(
    public val totalpoint: String? = null,
    public val level: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToBeautyPoint

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
      get() {
        // A fresh Bundle is built on every read, so a caller that changes the returned Bundle
        // leaves this action's fields untouched.
        val result = Bundle()
        // A null field is still stored under its key as a null String, so the key is always
        // present.
        result.putString("totalpoint", this.totalpoint)
        result.putString("level", this.level)
        return result
      }
  }

  private data class ActionToFollow(
    public val userId: Int,
    public val userName: String,
    public val countFollow: Int,
    public val countFollowers: Int,
    public val positiion: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFollow

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putInt("countFollow", this.countFollow)
        result.putInt("countFollowers", this.countFollowers)
        // The key keeps the spelling "positiion". Whatever reads this Bundle must look up that
        // exact string, or it gets the Int default instead.
        result.putInt("positiion", this.positiion)
        return result
      }
  }

  private data class ActionToWishlist(
    public val userId: Int,
    public val userName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToWishlist

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        return result
      }
  }

  /**
   * Every field has a default, so this action can be built with no arguments. It then carries 0,
   * false and null throughout.
   */
  private data class ActionToFeedProfile(
    public val nextId: Int = 0,
    public val notLastPage: Boolean = false,
    public val visiblePostItems: String? = null,
    public val position: Int = 0,
    public val userId: Int = 0,
    public val userName: String? = null,
    public val followState: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFeedProfile

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
      get() {
        val result = Bundle()
        result.putInt("nextId", this.nextId)
        result.putBoolean("notLastPage", this.notLastPage)
        result.putString("visiblePostItems", this.visiblePostItems)
        result.putInt("position", this.position)
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putBoolean("followState", this.followState)
        return result
      }
  }

  private data class ActionToPostDetail(
    public val url: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPostDetail

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionToReviews(
    public val hasHairType: Boolean = false,
    public val hasSkinType: Boolean = false,
    public val selection: Boolean = false,
    public val productId: Int = 0,
    public val page: Int = 0,
    public val limit: Int = 0,
    public val sort: String? = null,
    public val ageRange: String? = null,
    public val skinType: String? = null,
    public val hairTexture: String? = null,
    public val hairType: String? = null,
    public val skinTone: String? = null,
    public val title: String? = null,
    public val subTitle: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToReviews

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
      get() {
        // All fourteen values are put even when they hold their defaults. The reader sees an
        // explicit 0, false or null rather than a missing key.
        val result = Bundle()
        result.putBoolean("hasHairType", this.hasHairType)
        result.putBoolean("hasSkinType", this.hasSkinType)
        result.putBoolean("selection", this.selection)
        result.putInt("productId", this.productId)
        result.putInt("page", this.page)
        result.putInt("limit", this.limit)
        result.putString("sort", this.sort)
        result.putString("ageRange", this.ageRange)
        result.putString("skinType", this.skinType)
        result.putString("hairTexture", this.hairTexture)
        result.putString("hairType", this.hairType)
        result.putString("skinTone", this.skinTone)
        result.putString("title", this.title)
        result.putString("subTitle", this.subTitle)
        return result
      }
  }
}
