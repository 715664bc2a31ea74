/*
 * Holds the arguments of the treatment detail screen, slug and referral, which are both required,
 * and prioritizedReviewerId, which defaults to 0. It converts them to and from a Bundle or a
 * SavedStateHandle under the same three keys. Reading fails with IllegalArgumentException when
 * either string key is missing or holds null. A missing prioritizedReviewerId becomes 0.
 */
package com.galtania.main.ui.product.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both strings are non-null and have no default, so any caller building these arguments must
 * supply both.
 */
data class TreatmentDetailFragmentArgs(
  val slug: String,
  val referral: String,
  val prioritizedReviewerId: Int = 0
) : NavArgs {
  /**
   * All three keys are always written, so a Bundle produced here always passes the required-key
   * checks in fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("slug", this.slug)
    result.putString("referral", this.referral)
    result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("slug", this.slug)
    result.set("referral", this.referral)
    result.set("prioritizedReviewerId", this.prioritizedReviewerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TreatmentDetailFragmentArgs {
      // The class loader is set before reading, as Bundle uses it when unparceling values.
      bundle.setClassLoader(TreatmentDetailFragmentArgs::class.java.classLoader)
      val __slug : String?
      if (bundle.containsKey("slug")) {
        __slug = bundle.getString("slug")
        // A slug key present with a null value is rejected just like a missing key, but with a
        // different message.
        if (__slug == null) {
          throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
      }
      val __referral : String?
      if (bundle.containsKey("referral")) {
        __referral = bundle.getString("referral")
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      val __prioritizedReviewerId : Int
      // Only this argument is optional, and a missing key falls back to 0, the same as the
      // constructor default.
      if (bundle.containsKey("prioritizedReviewerId")) {
        __prioritizedReviewerId = bundle.getInt("prioritizedReviewerId")
      } else {
        __prioritizedReviewerId = 0
      }
      // The order is slug, referral, prioritizedReviewerId, and it must match the constructor
      // because both Strings could be swapped without a type error.
      return TreatmentDetailFragmentArgs(__slug, __referral, __prioritizedReviewerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TreatmentDetailFragmentArgs {
      val __slug : String?
      if (savedStateHandle.contains("slug")) {
        // The stored value is read as String? and checked for null explicitly, since
        // SavedStateHandle returns whatever was set under the key.
        __slug = savedStateHandle["slug"]
        if (__slug == null) {
          throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
      }
      val __referral : String?
      if (savedStateHandle.contains("referral")) {
        __referral = savedStateHandle["referral"]
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      val __prioritizedReviewerId : Int?
      if (savedStateHandle.contains("prioritizedReviewerId")) {
        __prioritizedReviewerId = savedStateHandle["prioritizedReviewerId"]
        // Unlike fromBundle, a present key holding null is rejected here instead of becoming 0.
        if (__prioritizedReviewerId == null) {
          throw IllegalArgumentException("Argument \"prioritizedReviewerId\" of type integer does not support null values")
        }
      } else {
        __prioritizedReviewerId = 0
      }
      // At this point slug and referral are both known to be non-null, so the smart-cast values
      // satisfy the non-null constructor parameters.
      return TreatmentDetailFragmentArgs(__slug, __referral, __prioritizedReviewerId)
    }
  }
}
