/*
 * Converts the promotion detail screen's two required string arguments, referral and ruleId,
 * between a typed object and either a Bundle or a SavedStateHandle. The writers store both values
 * under the keys "referral" and "ruleId", and the readers look them up under the same literal
 * keys, so a key renamed on one side only makes reading fail. Neither reader applies a default: an
 * absent key or a stored null throws IllegalArgumentException, so a successful read always yields
 * two non-null strings.
 */
package com.galtania.fds.presentation.promotion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailPromotionFDSFragmentArgs(
  val referral: String,
  val ruleId: String
) : NavArgs {
  /**
   * Both values are non-null String properties, so the Bundle written here always passes the null
   * checks in fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("referral", this.referral)
    result.putString("ruleId", this.ruleId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("referral", this.referral)
    result.set("ruleId", this.ruleId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailPromotionFDSFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.classLoader = DetailPromotionFDSFragmentArgs::class.java.classLoader
      val __referral : String?
      if (bundle.containsKey("referral")) {
        __referral = bundle.getString("referral")
        // A key can be present yet map to null, so this check is separate from the missing-key
        // branch below, and each case gets its own message.
        if(__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      val __ruleId : String?
      if (bundle.containsKey("ruleId")) {
        __ruleId = bundle.getString("ruleId")
        if(__ruleId == null) {
          throw IllegalArgumentException("Argument \"ruleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ruleId\" is missing and does not have an android:defaultValue")
      }
      // Both locals were checked for null above, so they smart-cast to String for the constructor.
      return DetailPromotionFDSFragmentArgs(__referral, __ruleId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailPromotionFDSFragmentArgs {
      val __referral : String?
      if (savedStateHandle.contains("referral")) {
        // The indexed get is typed by the String? declaration, so a stored null still reaches the
        // check below.
        __referral = savedStateHandle["referral"]
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      val __ruleId : String?
      if (savedStateHandle.contains("ruleId")) {
        __ruleId = savedStateHandle["ruleId"]
        if (__ruleId == null) {
          throw IllegalArgumentException("Argument \"ruleId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ruleId\" is missing and does not have an android:defaultValue")
      }
      return DetailPromotionFDSFragmentArgs(__referral, __ruleId)
    }
  }
}
