package com.galtania.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/**
 * Holds the navigation actions for this screen; the private constructor means it is never
 * instantiated.
 */
class HomeDirections private constructor() {
  private data class ActionToFilterBrand(
    val categoryId: Int = 0,
    val brands: String? = null,
    val fromaddproduct: Boolean = false
  ) : NavDirections {
    override fun getArguments(): Bundle {
      // Keys must match the argument names the destination reads; a null brands is still written
      // under its key as a null entry.
      val result = bundleOf("categoryId" to categoryId, "brands" to brands,
          "fromaddproduct" to fromaddproduct)
      return result
    }

    override fun getActionId(): Int = R.id.actionToFilterBrand
  }

  /**
   * Only referal has no default, so it must always be supplied. Data class equality compares
   * sequenceCategories by array identity, not by contents.
   */
  private data class ActionToProducts(
    val type: Int = 0,
    val hasShade: Boolean = false,
    val selection: Boolean = false,
    val parentCategoryId: Int = 0,
    val subCategoryId: Int = 0,
    val categoryId: Int = 0,
    val inMarket: Int = 0,
    val editorChoice: Int = 0,
    val page: Int = 0,
    val limit: Int = 0,
    val sort: String? = null,
    val brands: String? = null,
    val shades: String? = null,
    val title: String? = null,
    val referal: String,
    val referral: String? = null,
    val sequenceCategories: IntArray? = null,
    val beautyId: Int = 0,
    val ratings: String? = null,
    val skinConcernIds: String? = null,
    val skinTypeIds: String? = null
  ) : NavDirections {
    override fun getArguments(): Bundle {
      // "referal" and "referral" are separate keys, so a value set on one is not seen under the
      // other.
      val result = bundleOf("type" to type, "hasShade" to hasShade, "selection" to selection,
          "parentCategoryId" to parentCategoryId, "subCategoryId" to subCategoryId,
          "categoryId" to categoryId, "inMarket" to inMarket, "editorChoice" to
          editorChoice, "page" to page, "limit" to limit, "sort" to sort, "brands" to brands,
          "shades" to shades, "title" to title, "referal" to referal, "referral" to referral,
          "sequenceCategories" to sequenceCategories, "beautyId" to beautyId, "ratings" to
          ratings, "skinConcernIds" to skinConcernIds, "skinTypeIds" to skinTypeIds)
      return result
    }

    override fun getActionId(): Int = R.id.actionToProducts
  }

  private data class ActionToProfile(
    val userId: Int = 0,
    val userName: String? = null
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = bundleOf("userId" to userId, "userName" to userName)
      return result
    }

    override fun getActionId(): Int = R.id.actionToProfile
  }

  private data class ActionVideos(
    val referal: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = bundleOf("referal" to referal)
      return result
    }

    override fun getActionId(): Int = R.id.actionVideos
  }

  private data class ActionVideoDetail(
    val id: String? = null,
    val link: String? = null,
    val referal: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = bundleOf("id" to id, "link" to link, "referal" to referal)
      return result
    }

    override fun getActionId(): Int = R.id.actionVideoDetail
  }
}
