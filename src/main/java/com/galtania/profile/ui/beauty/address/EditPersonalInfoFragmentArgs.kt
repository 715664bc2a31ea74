/*
 * Carries an optional Profile under the key "data" and converts it to and from a Bundle or
 * SavedStateHandle. When writing, the Profile class is checked at runtime and stored as Parcelable
 * in preference to Serializable. If it is neither, toBundle and toSavedStateHandle leave the key
 * out, so reading it back gives null. When reading, an absent key also gives null. A key that is
 * present while Profile is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package com.galtania.profile.ui.beauty.address

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.galtania.data.fdauth.local.relation.Profile

import java.io.Serializable

data class EditPersonalInfoFragmentArgs(
  val `data`: Profile? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
      // A null data is still written, under the key, as a null entry. fromBundle then finds the
      // key and reads back null.
      result.putParcelable("data", this.`data` as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
      result.putSerializable("data", this.`data` as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
      result.set("data", this.`data` as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
      result.set("data", this.`data` as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPersonalInfoFragmentArgs {
      bundle.setClassLoader(EditPersonalInfoFragmentArgs::class.java.classLoader)
      val __data : Profile?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
            Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          // The stored value is cast to Profile?, so a non-null value of another type under "data"
          // throws ClassCastException.
          __data = bundle.get("data") as Profile?
        } else {
          throw UnsupportedOperationException(Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __data = null
      }
      return EditPersonalInfoFragmentArgs(__data)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPersonalInfoFragmentArgs {
      val __data : Profile?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
            Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          // Unlike the AddressFragmentArgs version, a null stored here is accepted, because the
          // argument itself is nullable.
          __data = savedStateHandle.get<Profile?>("data")
        } else {
          throw UnsupportedOperationException(Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __data = null
      }
      return EditPersonalInfoFragmentArgs(__data)
    }
  }
}
