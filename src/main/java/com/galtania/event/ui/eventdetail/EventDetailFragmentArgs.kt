/*
 * Holds the four navigation arguments for the event detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "status", "eventId", "referral" and "code". Both
 * writers store the same values, and both readers fall back to the constructor defaults (null, 0,
 * null, null) for any key that is absent. For example, a Bundle holding only eventId = 42 reads
 * back as (null, 42, null, null). The status is stored as Parcelable or as Serializable, whichever
 * type TicketStatus can be assigned to, tested in that order.
 */
package com.galtania.event.ui.eventdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdevent.model.TicketStatus
import java.io.Serializable

data class EventDetailFragmentArgs(
  val status: TicketStatus? = null,
  val eventId: Int = 0,
  val referral: String? = null,
  val code: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type test runs at runtime on every call. If TicketStatus matches neither type, no
    // "status" key is written, and reading the result back gives a null status.
    if (Parcelable::class.java.isAssignableFrom(TicketStatus::class.java)) {
      result.putParcelable("status", this.status as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TicketStatus::class.java)) {
      result.putSerializable("status", this.status as Serializable?)
    }
    result.putInt("eventId", this.eventId)
    result.putString("referral", this.referral)
    result.putString("code", this.code)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TicketStatus::class.java)) {
      result.set("status", this.status as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TicketStatus::class.java)) {
      result.set("status", this.status as Serializable?)
    }
    result.set("eventId", this.eventId)
    result.set("referral", this.referral)
    result.set("code", this.code)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): EventDetailFragmentArgs {
      // The bundle's class loader is set to this class's loader so that a Parcelable or
      // Serializable status can be rebuilt from the app's classes when the bundle is read.
      bundle.classLoader = EventDetailFragmentArgs::class.java.classLoader
      val __status : TicketStatus?
      if (bundle.containsKey("status")) {
        if (Parcelable::class.java.isAssignableFrom(TicketStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketStatus::class.java)) {
          // The deprecated untyped get is why DEPRECATION is suppressed. A stored non-null value
          // of another type fails this cast with a ClassCastException.
          __status = bundle.get("status") as TicketStatus?
        } else {
          // This is reached only when a "status" key is present and TicketStatus is neither
          // Parcelable nor Serializable.
          throw UnsupportedOperationException(TicketStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __status = null
      }
      val __eventId : Int
      if (bundle.containsKey("eventId")) {
        // getInt returns 0 for a value that is not an Int, so a wrong type reads back the same as
        // a missing key.
        __eventId = bundle.getInt("eventId")
      } else {
        __eventId = 0
      }
      val __referral : String?
      if (bundle.containsKey("referral")) {
        __referral = bundle.getString("referral")
      } else {
        __referral = null
      }
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
      } else {
        __code = null
      }
      return EventDetailFragmentArgs(__status, __eventId, __referral, __code)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventDetailFragmentArgs {
      val __status : TicketStatus?
      if (savedStateHandle.contains("status")) {
        if (Parcelable::class.java.isAssignableFrom(TicketStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketStatus::class.java)) {
          __status = savedStateHandle.get<TicketStatus?>("status")
        } else {
          throw UnsupportedOperationException(TicketStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __status = null
      }
      val __eventId : Int
      if (savedStateHandle.contains("eventId")) {
        // Unlike the Bundle path, a key that is present but holds null is rejected here instead of
        // becoming 0.
        __eventId = savedStateHandle["eventId"] ?: throw
            IllegalArgumentException("Argument \"eventId\" of type integer does not support null values")
      } else {
        __eventId = 0
      }
      val __referral : String?
      if (savedStateHandle.contains("referral")) {
        __referral = savedStateHandle["referral"]
      } else {
        __referral = null
      }
      val __code : String?
      if (savedStateHandle.contains("code")) {
        __code = savedStateHandle["code"]
      } else {
        __code = null
      }
      return EventDetailFragmentArgs(__status, __eventId, __referral, __code)
    }
  }
}
