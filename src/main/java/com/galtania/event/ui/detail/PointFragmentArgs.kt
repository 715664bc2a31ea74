/*
 * Holds the single required navigation argument pointUrl for PointFragment. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "pointUrl". Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, so a built instance always has
 * a non-null URL.
 */
package com.galtania.event.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PointFragmentArgs(
  val pointUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pointUrl", this.pointUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["pointUrl"] = this.pointUrl
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PointFragmentArgs {
      // The class loader is set before any value is read from the Bundle.
      bundle.setClassLoader(PointFragmentArgs::class.java.classLoader)
      val __pointUrl : String?
      if (bundle.containsKey("pointUrl")) {
        __pointUrl = bundle.getString("pointUrl")
        if (__pointUrl == null) {
          throw IllegalArgumentException("Argument \"pointUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pointUrl\" is missing and does not have an android:defaultValue")
      }
      return PointFragmentArgs(__pointUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PointFragmentArgs {
      val __pointUrl : String?
      if (savedStateHandle.contains("pointUrl")) {
        // This applies the same key and null rules as fromBundle, but for a SavedStateHandle.
        __pointUrl = savedStateHandle["pointUrl"]
        if (__pointUrl == null) {
          throw IllegalArgumentException("Argument \"pointUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pointUrl\" is missing and does not have an android:defaultValue")
      }
      return PointFragmentArgs(__pointUrl)
    }
  }
}
