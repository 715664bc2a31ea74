/*
 * Holds the idAddress navigation argument for AddressFragment and converts it to and from a Bundle
 * or SavedStateHandle under the key "idAddress". A missing key gives 0.
 */
package com.galtania.profile.ui.beauty.address

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddressFragmentArgs(
  val idAddress: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("idAddress", this.idAddress)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("idAddress", this.idAddress)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressFragmentArgs {
      bundle.setClassLoader(AddressFragmentArgs::class.java.classLoader)
      val __idAddress : Int
      if (bundle.containsKey("idAddress")) {
        __idAddress = bundle.getInt("idAddress")
      } else {
        __idAddress = 0
      }
      return AddressFragmentArgs(__idAddress)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFragmentArgs {
      val __idAddress : Int?
      if (savedStateHandle.contains("idAddress")) {
        // The key is present, but the stored value is not an Int here.
        __idAddress = savedStateHandle["idAddress"]
        // The key exists but holds null, which an Int argument cannot take, so reading fails
        // instead of falling back to 0.
        if (__idAddress == null) {
          throw IllegalArgumentException("Argument \"idAddress\" of type integer does not support null values")
        }
      } else {
        __idAddress = 0
      }
      return AddressFragmentArgs(__idAddress)
    }
  }
}
