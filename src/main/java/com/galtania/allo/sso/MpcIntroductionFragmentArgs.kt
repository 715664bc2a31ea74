/*
 * Holds this screen's single navigation argument, back, and converts it to and from a Bundle or a
 * SavedStateHandle under the same "back" key, so values round-trip unchanged.
 */
package com.galtania.allo.sso

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MpcIntroductionFragmentArgs(
  val back: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("back", this.back)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("back", this.back)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MpcIntroductionFragmentArgs {
      bundle.setClassLoader(MpcIntroductionFragmentArgs::class.java.classLoader)
      val __back : Boolean
      // A missing key yields true, matching the constructor default.
      if (bundle.containsKey("back")) {
        __back = bundle.getBoolean("back")
      } else {
        __back = true
      }
      return MpcIntroductionFragmentArgs(__back)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MpcIntroductionFragmentArgs {
      val __back : Boolean?
      if (savedStateHandle.contains("back")) {
        __back = savedStateHandle["back"]
        // A key that is present but holds null is rejected, unlike a missing key, which falls back
        // to true.
        if (__back == null) {
          throw IllegalArgumentException("Argument \"back\" of type boolean does not support null values")
        }
      } else {
        __back = true
      }
      return MpcIntroductionFragmentArgs(__back)
    }
  }
}
