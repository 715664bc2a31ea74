/*
 * Carries the mission and tenant id for the mission detail screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store the values under the keys "mission" and
 * "tenantId", and both readers look up those same keys, so the keys must stay identical across all
 * four methods. Mission is stored as Parcelable when it implements that interface, otherwise as
 * Serializable. If it is neither, writing throws UnsupportedOperationException, and reading does
 * too when the key is present. Reading throws IllegalArgumentException when either key is missing
 * or holds null.
 */
package com.galtania.loyalty.ui.mission

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.galtania.domain.fdloyalty.model.Mission

import java.io.Serializable

data class MissionDetailFragmentArgs(
  public val mission: Mission,
  public val tenantId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Mission implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Mission::class.java)) {
      result.putParcelable("mission", this.mission as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Mission::class.java)) {
      result.putSerializable("mission", this.mission as Serializable)
    } else {
      throw UnsupportedOperationException(Mission::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("tenantId", this.tenantId)
    return result
  }

  /**
   * Writes the same keys and types as toBundle, so fromSavedStateHandle reads back exactly what
   * this produces.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Mission::class.java)) {
      result.set("mission", this.mission as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Mission::class.java)) {
      result.set("mission", this.mission as Serializable)
    } else {
      throw UnsupportedOperationException(Mission::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("tenantId", this.tenantId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MissionDetailFragmentArgs {
      // Set before any read so that the stored Mission is restored with a class loader that can
      // see its class.
      bundle.classLoader = MissionDetailFragmentArgs::class.java.classLoader
      val __mission : Mission?
      if (bundle.containsKey("mission")) {
        if (Parcelable::class.java.isAssignableFrom(Mission::class.java) ||
            Serializable::class.java.isAssignableFrom(Mission::class.java)) {
          // The untyped get covers both storage forms; a value of another type under this key
          // makes the cast throw ClassCastException.
          __mission = bundle.get("mission") as Mission?
        } else {
          throw UnsupportedOperationException(Mission::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case below.
        if (__mission == null) {
          throw IllegalArgumentException("Argument \"mission\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mission\" is missing and does not have an android:defaultValue")
      }
      val __tenantId : String?
      if (bundle.containsKey("tenantId")) {
        // getString returns null both for a stored null and for a non-String value under this key,
        // and both are rejected just below.
        __tenantId = bundle.getString("tenantId")
        if (__tenantId == null) {
          throw IllegalArgumentException("Argument \"tenantId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tenantId\" is missing and does not have an android:defaultValue")
      }
      return MissionDetailFragmentArgs(__mission, __tenantId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MissionDetailFragmentArgs {
      val __mission : Mission?
      if (savedStateHandle.contains("mission")) {
        if (Parcelable::class.java.isAssignableFrom(Mission::class.java) ||
            Serializable::class.java.isAssignableFrom(Mission::class.java)) {
          __mission = savedStateHandle.get<Mission?>("mission")
        } else {
          throw UnsupportedOperationException(Mission::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mission == null) {
          throw IllegalArgumentException("Argument \"mission\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mission\" is missing and does not have an android:defaultValue")
      }
      val __tenantId : String?
      if (savedStateHandle.contains("tenantId")) {
        __tenantId = savedStateHandle["tenantId"]
        if (__tenantId == null) {
          throw IllegalArgumentException("Argument \"tenantId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tenantId\" is missing and does not have an android:defaultValue")
      }
      return MissionDetailFragmentArgs(__mission, __tenantId)
    }
  }
}
