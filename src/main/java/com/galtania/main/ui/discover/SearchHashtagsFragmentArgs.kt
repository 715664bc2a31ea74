/*
 * Moves the hashtag search screen's two arguments between the data class, a Bundle and a
 * SavedStateHandle: a nullable string under "listhashtag" and an Int under "position". Absent keys
 * fall back to null and 0, so an empty bundle gives SearchHashtagsFragmentArgs(null, 0).
 */
package com.galtania.main.ui.discover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchHashtagsFragmentArgs(val listhashtag: String? = null, val position: Int = 0) :
    NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("listhashtag", this.listhashtag)
    result.putInt("position", this.position)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("listhashtag", this.listhashtag)
    result.set("position", this.position)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchHashtagsFragmentArgs {
      bundle.classLoader = SearchHashtagsFragmentArgs::class.java.classLoader
      val __listhashtag : String?
      if (bundle.containsKey("listhashtag")) {
        __listhashtag = bundle.getString("listhashtag")
      } else {
        __listhashtag = null
      }
      val __position : Int
      // A missing "position" gives 0, the same value as the constructor default.
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        __position = 0
      }
      return SearchHashtagsFragmentArgs(__listhashtag, __position)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchHashtagsFragmentArgs {
      val __listhashtag : String?
      if (savedStateHandle.contains("listhashtag")) {
        __listhashtag = savedStateHandle["listhashtag"]
      } else {
        __listhashtag = null
      }
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        // The handle can store a null under "position", and that case throws
        // IllegalArgumentException rather than falling back to 0. The Bundle path never sees it,
        // because getInt cannot return null.
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        __position = 0
      }
      return SearchHashtagsFragmentArgs(__listhashtag, __position)
    }
  }
}
