/*
 * Holds the screen's single navigation argument, referral, and turns it into or out of a Bundle or
 * SavedStateHandle under the key "referral". Both readers throw IllegalArgumentException when the
 * key is missing or holds null, so a built instance always has a non-null referral.
 */
package com.galtania.main.ui.product.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchAllVariantFragmentArgs(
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchAllVariantFragmentArgs {
      // The bundle's class loader is set to this class's own before any value is read.
      bundle.setClassLoader(SearchAllVariantFragmentArgs::class.java.classLoader)
      val __referral : String?
      if (bundle.containsKey("referral")) {
        // The key can be present and still map to null, so presence alone is not enough and the
        // value is checked too.
        __referral = bundle.getString("referral")
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      return SearchAllVariantFragmentArgs(__referral)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchAllVariantFragmentArgs {
      val __referral : String?
      if (savedStateHandle.contains("referral")) {
        // The same present-but-null check as the Bundle path, applied to the saved state entry.
        __referral = savedStateHandle["referral"]
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      return SearchAllVariantFragmentArgs(__referral)
    }
  }
}
