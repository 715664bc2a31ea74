/*
 * Converts the discover screen's three optional string arguments, "hashtag", "brandSlug" and
 * "nameBrand", between this data class, a Bundle and a SavedStateHandle. All three are nullable
 * with null defaults, so the readers accept both absent keys and stored nulls. An empty bundle or
 * handle gives an instance with every field null. The writers store every key even when its value
 * is null, and reading that result back gives an equal instance.
 */
package com.galtania.main.ui.discover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiscoverFragmentArgs(val hashtag: String? = null, val brandSlug: String? = null, val
    nameBrand: String? = null) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null value is still written as a present key; fromBundle then takes the containsKey branch
    // and getString returns null.
    result.putString("hashtag", this.hashtag)
    result.putString("brandSlug", this.brandSlug)
    result.putString("nameBrand", this.nameBrand)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hashtag", this.hashtag)
    result.set("brandSlug", this.brandSlug)
    result.set("nameBrand", this.nameBrand)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiscoverFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading, as the other args
      // classes do.
      bundle.classLoader = DiscoverFragmentArgs::class.java.classLoader
      val __hashtag : String?
      if (bundle.containsKey("hashtag")) {
        __hashtag = bundle.getString("hashtag")
      } else {
        __hashtag = null
      }
      val __brandSlug : String?
      if (bundle.containsKey("brandSlug")) {
        __brandSlug = bundle.getString("brandSlug")
      } else {
        __brandSlug = null
      }
      val __nameBrand : String?
      if (bundle.containsKey("nameBrand")) {
        __nameBrand = bundle.getString("nameBrand")
      } else {
        __nameBrand = null
      }
      return DiscoverFragmentArgs(__hashtag, __brandSlug, __nameBrand)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverFragmentArgs {
      val __hashtag : String?
      if (savedStateHandle.contains("hashtag")) {
        // No null check is needed here, unlike the Int arguments elsewhere, because every field of
        // this class is nullable.
        __hashtag = savedStateHandle["hashtag"]
      } else {
        __hashtag = null
      }
      val __brandSlug : String?
      if (savedStateHandle.contains("brandSlug")) {
        __brandSlug = savedStateHandle["brandSlug"]
      } else {
        __brandSlug = null
      }
      val __nameBrand : String?
      if (savedStateHandle.contains("nameBrand")) {
        __nameBrand = savedStateHandle["nameBrand"]
      } else {
        __nameBrand = null
      }
      return DiscoverFragmentArgs(__hashtag, __brandSlug, __nameBrand)
    }
  }
}
