/*
 * Carries the four navigation arguments of the award list screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The two write methods and the two
 * factories must use the same keys, or the round trip loses or rejects values. Both factories
 * require awardId and referral and throw IllegalArgumentException when either is absent or null.
 * They default isWinner to false and categoryId to null.
 */
package com.galtania.awards.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AwardListFragmentArgs(
  val awardId: String,
  val referral: String,
  val isWinner: Boolean = false,
  val categoryId: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isWinner", this.isWinner)
    result.putString("awardId", this.awardId)
    // categoryId may be null, and the key is written even then, so fromBundle finds the key and
    // reads null back.
    result.putString("categoryId", this.categoryId)
    result.putString("referral", this.referral)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isWinner", this.isWinner)
    result.set("awardId", this.awardId)
    result.set("categoryId", this.categoryId)
    result.set("referral", this.referral)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AwardListFragmentArgs {
      // Sets this class's loader on the Bundle before any read, so values are unparcelled with it.
      bundle.setClassLoader(AwardListFragmentArgs::class.java.classLoader)
      val __isWinner : Boolean
      // A missing isWinner falls back to false. When present, getBoolean yields a primitive, so
      // this path never sees a null.
      if (bundle.containsKey("isWinner")) {
        __isWinner = bundle.getBoolean("isWinner")
      } else {
        __isWinner = false
      }
      val __awardId : String?
      if (bundle.containsKey("awardId")) {
        // getString also returns null when the key holds a non-string value, so that case throws
        // here too.
        __awardId = bundle.getString("awardId")
        if (__awardId == null) {
          throw IllegalArgumentException("Argument \"awardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"awardId\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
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
      // The constructor takes awardId, referral, isWinner, categoryId in that order, which differs
      // from the read order above, so the arguments are passed by position in that order.
      return AwardListFragmentArgs(__awardId, __referral, __isWinner, __categoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AwardListFragmentArgs {
      val __isWinner : Boolean?
      if (savedStateHandle.contains("isWinner")) {
        // The handle stores boxed values, so unlike the Bundle path a present but null isWinner is
        // rejected instead of being read as false.
        __isWinner = savedStateHandle["isWinner"]
        if (__isWinner == null) {
          throw IllegalArgumentException("Argument \"isWinner\" of type boolean does not support null values")
        }
      } else {
        __isWinner = false
      }
      val __awardId : String?
      if (savedStateHandle.contains("awardId")) {
        __awardId = savedStateHandle["awardId"]
        if (__awardId == null) {
          throw IllegalArgumentException("Argument \"awardId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"awardId\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        // A present categoryId is taken as stored, null included; only an absent key and a stored
        // null both give null.
        __categoryId = savedStateHandle["categoryId"]
      } else {
        __categoryId = null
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
      return AwardListFragmentArgs(__awardId, __referral, __isWinner, __categoryId)
    }
  }
}
