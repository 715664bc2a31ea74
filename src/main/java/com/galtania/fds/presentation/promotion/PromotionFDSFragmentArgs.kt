/*
 * Holds the one required referral argument of the promotion list screen and moves it to and from a
 * Bundle or a SavedStateHandle, both under the key "referral".
 */
package com.galtania.fds.presentation.promotion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PromotionFDSFragmentArgs(
  val referral: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("referral", this.referral)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("referral", this.referral)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromotionFDSFragmentArgs {
      // The class loader is set before reading so the bundle's values unpack with this module's
      // classes.
      bundle.setClassLoader(PromotionFDSFragmentArgs::class.java.classLoader)
      val __referral : String?
      if (bundle.containsKey("referral")) {
        __referral = bundle.getString("referral")
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      return PromotionFDSFragmentArgs(__referral)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromotionFDSFragmentArgs {
      val __referral : String?
      if (savedStateHandle.contains("referral")) {
        __referral = savedStateHandle["referral"]
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      return PromotionFDSFragmentArgs(__referral)
    }
  }
}
