/*
 * Carries the three arguments for the brand screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "categoryId", "brands" and "fromaddproduct". Each reader falls
 * back to the constructor default (0, null, false) when a key is absent. Writing an instance out
 * and reading it back with the matching reader gives an equal instance.
 */
package com.galtania.main.ui.filter.brand

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrandFragmentArgs(
  val categoryId: Int = 0,
  val brands: String? = null,
  val fromaddproduct: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("categoryId", this.categoryId)
    result.putString("brands", this.brands)
    result.putBoolean("fromaddproduct", this.fromaddproduct)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("brands", this.brands)
    result.set("fromaddproduct", this.fromaddproduct)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BrandFragmentArgs {
      // Sets the loader that the Bundle uses to unparcel its values before any get call.
      bundle.setClassLoader(BrandFragmentArgs::class.java.classLoader)
      val __categoryId : Int
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getInt("categoryId")
      } else {
        __categoryId = 0
      }
      val __brands : String?
      if (bundle.containsKey("brands")) {
        __brands = bundle.getString("brands")
      } else {
        __brands = null
      }
      val __fromaddproduct : Boolean
      if (bundle.containsKey("fromaddproduct")) {
        __fromaddproduct = bundle.getBoolean("fromaddproduct")
      } else {
        __fromaddproduct = false
      }
      return BrandFragmentArgs(__categoryId, __brands, __fromaddproduct)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandFragmentArgs {
      val __categoryId : Int?
      if (savedStateHandle.contains("categoryId")) {
        // A key that is present but holds null is rejected, because categoryId is a non-null Int;
        // only an absent key falls back to 0.
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
        }
      } else {
        __categoryId = 0
      }
      val __brands : String?
      if (savedStateHandle.contains("brands")) {
        // brands is nullable, so a stored null passes through here instead of throwing, unlike the
        // two primitive arguments.
        __brands = savedStateHandle["brands"]
      } else {
        __brands = null
      }
      val __fromaddproduct : Boolean?
      if (savedStateHandle.contains("fromaddproduct")) {
        __fromaddproduct = savedStateHandle["fromaddproduct"]
        if (__fromaddproduct == null) {
          throw IllegalArgumentException("Argument \"fromaddproduct\" of type boolean does not support null values")
        }
      } else {
        __fromaddproduct = false
      }
      return BrandFragmentArgs(__categoryId, __brands, __fromaddproduct)
    }
  }
}
