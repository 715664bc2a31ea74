/*
 * Holds the three navigation arguments of the event list screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "eventId", "referral" and "code". Both factories
 * fall back to the constructor defaults (0, null, null) for any absent key, so a value written by
 * toBundle and read back by fromBundle compares equal.
 */
package com.galtania.event.ui.eventlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EventListFragmentArgs(
  val eventId: Int = 0,
  val referral: String? = null,
  val code: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Every field is written, nulls included, so all three keys are present in the result.
    result.putInt("eventId", this.eventId)
    result.putString("referral", this.referral)
    result.putString("code", this.code)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("eventId", this.eventId)
    result.set("referral", this.referral)
    result.set("code", this.code)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EventListFragmentArgs {
      bundle.classLoader = EventListFragmentArgs::class.java.classLoader
      val __eventId : Int
      // The key check separates "absent" from "stored", so an absent key takes the declared
      // default rather than whatever getInt returns.
      if (bundle.containsKey("eventId")) {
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
      return EventListFragmentArgs(__eventId, __referral, __code)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventListFragmentArgs {
      val __eventId : Int?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle["eventId"]
        // A SavedStateHandle can hold null under a present key, but eventId is a non-null Int, so
        // present-but-null throws, while a missing key still gives 0.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type integer does not support null values")
        }
      } else {
        __eventId = 0
      }
      val __referral : String?
      if (savedStateHandle.contains("referral")) {
        // Unlike eventId, a present key holding null is accepted here and yields null.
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
      return EventListFragmentArgs(__eventId, __referral, __code)
    }
  }
}
