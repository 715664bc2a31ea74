/*
 * Carries the single required referral argument of the awards home screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "referral". Both factories throw
 * IllegalArgumentException when that key is absent or holds null. Because referral is non-null, a
 * value written by toBundle or toSavedStateHandle reads back without error.
 */
package com.galtania.awards.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AwardsHomeFragmentArgs(
  val referral: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("referral", this.referral)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("referral", this.referral)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AwardsHomeFragmentArgs {
      bundle.setClassLoader(AwardsHomeFragmentArgs::class.java.classLoader)
      val __referral : String?
      if (bundle.containsKey("referral")) {
        __referral = bundle.getString("referral")
        // getString returns null both for a stored null and for a value of another type under this
        // key, and either case throws here.
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      return AwardsHomeFragmentArgs(__referral)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AwardsHomeFragmentArgs {
      val __referral : String?
      if (savedStateHandle.contains("referral")) {
        __referral = savedStateHandle["referral"]
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      return AwardsHomeFragmentArgs(__referral)
    }
  }
}
