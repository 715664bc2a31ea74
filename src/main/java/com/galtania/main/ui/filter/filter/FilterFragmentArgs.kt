/*
 * Holds the navigation arguments for a filter screen: five primitive values (type, primaryId and
 * three flags) and five nullable strings. toBundle and toSavedStateHandle write every field under
 * its property name as the key, and fromBundle and fromSavedStateHandle read those same keys back.
 * A round trip therefore returns an equal object. A missing key falls back to the constructor
 * default (0, false or null), so the key strings and defaults must stay identical across all four
 * methods.
 */
package com.galtania.main.ui.filter.filter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * As a data class it gets value equality and copy. Each default here must match the fallback used
 * by both readers, or an empty Bundle and the no-argument constructor would disagree.
 */
data class FilterFragmentArgs(
  val type: Int = 0,
  val primaryId: Int = 0,
  val hasShade: Boolean = false,
  val hasHairType: Boolean = false,
  val hasSkinType: Boolean = false,
  val shades: String? = null,
  val brands: String? = null,
  val ages: String? = null,
  val skins: String? = null,
  val hairs: String? = null
) : NavArgs {
  /**
   * Writes all ten keys even when a string is null. putString stores the null, so fromBundle sees
   * the key and getString yields null, the same result as an absent key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    result.putInt("primaryId", this.primaryId)
    result.putBoolean("hasShade", this.hasShade)
    result.putBoolean("hasHairType", this.hasHairType)
    result.putBoolean("hasSkinType", this.hasSkinType)
    result.putString("shades", this.shades)
    result.putString("brands", this.brands)
    result.putString("ages", this.ages)
    result.putString("skins", this.skins)
    result.putString("hairs", this.hairs)
    return result
  }

  /**
   * Mirrors toBundle key for key. Null strings become entries holding null, which
   * fromSavedStateHandle accepts for strings but would reject for the primitive keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("primaryId", this.primaryId)
    result.set("hasShade", this.hasShade)
    result.set("hasHairType", this.hasHairType)
    result.set("hasSkinType", this.hasSkinType)
    result.set("shades", this.shades)
    result.set("brands", this.brands)
    result.set("ages", this.ages)
    result.set("skins", this.skins)
    result.set("hairs", this.hairs)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterFragmentArgs {
      // Sets the class loader before any getter runs, so the bundle is unparcelled with this
      // class's loader.
      bundle.classLoader = FilterFragmentArgs::class.java.classLoader
      val __type : Int
      // An absent key gives 0, the constructor default. An empty Bundle therefore yields
      // FilterFragmentArgs() with type 0 and primaryId 0.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __primaryId : Int
      if (bundle.containsKey("primaryId")) {
        __primaryId = bundle.getInt("primaryId")
      } else {
        __primaryId = 0
      }
      val __hasShade : Boolean
      if (bundle.containsKey("hasShade")) {
        __hasShade = bundle.getBoolean("hasShade")
      } else {
        __hasShade = false
      }
      val __hasHairType : Boolean
      if (bundle.containsKey("hasHairType")) {
        __hasHairType = bundle.getBoolean("hasHairType")
      } else {
        __hasHairType = false
      }
      val __hasSkinType : Boolean
      if (bundle.containsKey("hasSkinType")) {
        __hasSkinType = bundle.getBoolean("hasSkinType")
      } else {
        __hasSkinType = false
      }
      val __shades : String?
      if (bundle.containsKey("shades")) {
        // A present key holding null returns null here, so strings never fail on null.
        __shades = bundle.getString("shades")
      } else {
        __shades = null
      }
      val __brands : String?
      if (bundle.containsKey("brands")) {
        __brands = bundle.getString("brands")
      } else {
        __brands = null
      }
      val __ages : String?
      if (bundle.containsKey("ages")) {
        __ages = bundle.getString("ages")
      } else {
        __ages = null
      }
      val __skins : String?
      if (bundle.containsKey("skins")) {
        __skins = bundle.getString("skins")
      } else {
        __skins = null
      }
      val __hairs : String?
      if (bundle.containsKey("hairs")) {
        __hairs = bundle.getString("hairs")
      } else {
        __hairs = null
      }
      return FilterFragmentArgs(__type, __primaryId, __hasShade, __hasHairType, __hasSkinType,
          __shades, __brands, __ages, __skins, __hairs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterFragmentArgs {
      // SavedStateHandle lookups return nullable values, so the primitive locals are declared
      // nullable. A key that is absent falls back to 0. A key that is present but maps to null
      // throws. For example, a handle holding "type" -> null fails, while a handle without "type"
      // gives type 0.
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        __type = 0
      }
      val __primaryId : Int?
      if (savedStateHandle.contains("primaryId")) {
        __primaryId = savedStateHandle["primaryId"]
        if (__primaryId == null) {
          throw IllegalArgumentException("Argument \"primaryId\" of type integer does not support null values")
        }
      } else {
        __primaryId = 0
      }
      // The Boolean flags follow the same rule: absent gives false, and present but null throws.
      val __hasShade : Boolean?
      if (savedStateHandle.contains("hasShade")) {
        __hasShade = savedStateHandle["hasShade"]
        if (__hasShade == null) {
          throw IllegalArgumentException("Argument \"hasShade\" of type boolean does not support null values")
        }
      } else {
        __hasShade = false
      }
      val __hasHairType : Boolean?
      if (savedStateHandle.contains("hasHairType")) {
        __hasHairType = savedStateHandle["hasHairType"]
        if (__hasHairType == null) {
          throw IllegalArgumentException("Argument \"hasHairType\" of type boolean does not support null values")
        }
      } else {
        __hasHairType = false
      }
      val __hasSkinType : Boolean?
      if (savedStateHandle.contains("hasSkinType")) {
        __hasSkinType = savedStateHandle["hasSkinType"]
        if (__hasSkinType == null) {
          throw IllegalArgumentException("Argument \"hasSkinType\" of type boolean does not support null values")
        }
      } else {
        __hasSkinType = false
      }
      // String keys have no null check. Present-with-null and absent both end as null.
      val __shades : String?
      if (savedStateHandle.contains("shades")) {
        __shades = savedStateHandle["shades"]
      } else {
        __shades = null
      }
      val __brands : String?
      if (savedStateHandle.contains("brands")) {
        __brands = savedStateHandle["brands"]
      } else {
        __brands = null
      }
      val __ages : String?
      if (savedStateHandle.contains("ages")) {
        __ages = savedStateHandle["ages"]
      } else {
        __ages = null
      }
      val __skins : String?
      if (savedStateHandle.contains("skins")) {
        __skins = savedStateHandle["skins"]
      } else {
        __skins = null
      }
      val __hairs : String?
      if (savedStateHandle.contains("hairs")) {
        __hairs = savedStateHandle["hairs"]
      } else {
        __hairs = null
      }
      // Every primitive local is non-null here, because each present-but-null case has already
      // thrown and each absent case was assigned its default.
      return FilterFragmentArgs(__type, __primaryId, __hasShade, __hasHairType, __hasSkinType,
          __shades, __brands, __ages, __skins, __hairs)
    }
  }
}
