/*
 * Holds the arguments for the review detail screen: a required referral, an optional userName, and
 * reviewId and productId, which default to 0. toBundle and toSavedStateHandle write all four under
 * the same keys that fromBundle and fromSavedStateHandle read, so values survive a round trip
 * through either container. The readers fill in defaults for absent optional keys and throw
 * IllegalArgumentException when referral is absent or null.
 */
package com.galtania.main.ui.profile.review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReviewDetailFragmentArgs(
  val referral: String,
  val userName: String? = null,
  val reviewId: Int = 0,
  val productId: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // userName is written even when null, so the key exists and reading it back yields null again.
    result.putString("userName", this.userName)
    result.putInt("reviewId", this.reviewId)
    result.putInt("productId", this.productId)
    result.putString("referral", this.referral)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userName", this.userName)
    result.set("reviewId", this.reviewId)
    result.set("productId", this.productId)
    result.set("referral", this.referral)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewDetailFragmentArgs {
      // Set before any value is read, so unparceling uses this class's loader.
      bundle.classLoader = ReviewDetailFragmentArgs::class.java.classLoader
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
      } else {
        __userName = null
      }
      val __reviewId : Int
      if (bundle.containsKey("reviewId")) {
        // getInt returns a primitive and cannot give null, so, unlike the SavedStateHandle path,
        // no null check is needed for the ids.
        __reviewId = bundle.getInt("reviewId")
      } else {
        __reviewId = 0
      }
      val __productId : Int
      if (bundle.containsKey("productId")) {
        __productId = bundle.getInt("productId")
      } else {
        __productId = 0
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
      // Example: a bundle holding only referral "r" yields referral "r", userName null, reviewId 0
      // and productId 0.
      return ReviewDetailFragmentArgs(__referral, __userName, __reviewId, __productId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewDetailFragmentArgs {
      val __userName : String?
      if (savedStateHandle.contains("userName")) {
        __userName = savedStateHandle.get<String?>("userName")
      } else {
        __userName = null
      }
      val __reviewId : Int?
      if (savedStateHandle.contains("reviewId")) {
        // A key that is present but holds null is rejected rather than defaulted; only an absent
        // key gives 0.
        __reviewId = savedStateHandle.get<Int?>("reviewId")
        if (__reviewId == null) {
          throw IllegalArgumentException("Argument \"reviewId\" of type integer does not support null values")
        }
      } else {
        __reviewId = 0
      }
      val __productId : Int?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle.get<Int?>("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        }
      } else {
        __productId = 0
      }
      val __referral : String?
      if (savedStateHandle.contains("referral")) {
        // The value type is inferred from the declared String? of __referral.
        __referral = savedStateHandle["referral"]
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      return ReviewDetailFragmentArgs(__referral, __userName, __reviewId, __productId)
    }
  }
}
