/*
 * Holds the arguments of the recent-activity screen and turns them into, or reads them back from,
 * a Bundle or a SavedStateHandle under the keys "referral" and "tabTopic". Both readers apply the
 * same rules: referral is required and must not be null, and tabTopic falls back to false when its
 * key is absent. Writing then reading gives back equal values.
 */
package com.galtania.talk.ui.recent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TalkRecentFragmentArgs(
  val referral: String,
  val tabTopic: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("referral", this.referral)
    result.putBoolean("tabTopic", this.tabTopic)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("referral", this.referral)
    result.set("tabTopic", this.tabTopic)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TalkRecentFragmentArgs {
      // The bundle reads its contents with this class's loader, so the values it holds resolve
      // against the app's classes.
      bundle.classLoader = TalkRecentFragmentArgs::class.java.classLoader
      val __referral : String?
      if (bundle.containsKey("referral")) {
        __referral = bundle.getString("referral")
        // A key that is present but mapped to null is rejected just like a missing key, since
        // referral is non-null.
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      val __tabTopic : Boolean
      if (bundle.containsKey("tabTopic")) {
        // getBoolean returns false if the stored value is null or not a Boolean, so this path
        // never throws for tabTopic.
        __tabTopic = bundle.getBoolean("tabTopic")
      } else {
        __tabTopic = false
      }
      return TalkRecentFragmentArgs(__referral, __tabTopic)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TalkRecentFragmentArgs {
      val __referral : String?
      if (savedStateHandle.contains("referral")) {
        __referral = savedStateHandle["referral"]
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      val __tabTopic : Boolean?
      if (savedStateHandle.contains("tabTopic")) {
        __tabTopic = savedStateHandle["tabTopic"]
        // The handle stores boxed values, so a present null is caught here and reported rather
        // than passed to the non-null constructor parameter.
        if (__tabTopic == null) {
          throw IllegalArgumentException("Argument \"tabTopic\" of type boolean does not support null values")
        }
      } else {
        __tabTopic = false
      }
      return TalkRecentFragmentArgs(__referral, __tabTopic)
    }
  }
}
