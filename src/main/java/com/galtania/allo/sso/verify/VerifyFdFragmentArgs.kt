/*
 * Holds the six arguments of the verify screen and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers store every field under its property name. The two readers
 * check each key in turn: they throw IllegalArgumentException when verifyType or countDownTime is
 * missing, and fall back to the constructor's defaults for the other four. The keys must match
 * those written by SignInFdFragmentDirections.ActionToVerify, and writing with toBundle then
 * reading with fromBundle gives back an equal object.
 */
package com.galtania.allo.sso.verify

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * verifyType and countDownTime have no default, so every source of these arguments must supply
 * them.
 */
data class VerifyFdFragmentArgs(
  val verifyType: Int,
  val countDownTime: Long,
  val inputPhoneOrEmail: String = "",
  val isChangeData: Boolean = false,
  val isFromSetting: Boolean = false,
  val isJustNeedVerify: Boolean = false
) : NavArgs {
  /**
   * Writes all six fields, defaults included, so fromBundle never needs its fallback branches for
   * a Bundle made here.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("inputPhoneOrEmail", this.inputPhoneOrEmail)
    result.putInt("verifyType", this.verifyType)
    result.putLong("countDownTime", this.countDownTime)
    result.putBoolean("isChangeData", this.isChangeData)
    result.putBoolean("isFromSetting", this.isFromSetting)
    result.putBoolean("isJustNeedVerify", this.isJustNeedVerify)
    return result
  }

  /**
   * Mirrors toBundle with the same keys, for readers that go through fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("inputPhoneOrEmail", this.inputPhoneOrEmail)
    result.set("verifyType", this.verifyType)
    result.set("countDownTime", this.countDownTime)
    result.set("isChangeData", this.isChangeData)
    result.set("isFromSetting", this.isFromSetting)
    result.set("isJustNeedVerify", this.isJustNeedVerify)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyFdFragmentArgs {
      // Sets the class loader the Bundle uses if it has to unparcel its contents, which must
      // happen before the first read below.
      bundle.setClassLoader(VerifyFdFragmentArgs::class.java.getClassLoader())
      val __inputPhoneOrEmail : String?
      if (bundle.containsKey("inputPhoneOrEmail")) {
        __inputPhoneOrEmail = bundle.getString("inputPhoneOrEmail")
        if (__inputPhoneOrEmail == null) {
          throw IllegalArgumentException("Argument \"inputPhoneOrEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        __inputPhoneOrEmail = ""
      }
      val __verifyType : Int
      if (bundle.containsKey("verifyType")) {
        // Bundle.getInt yields 0, without throwing, when the key holds a value of another type, so
        // only a missing key is rejected here.
        __verifyType = bundle.getInt("verifyType")
      } else {
        throw IllegalArgumentException("Required argument \"verifyType\" is missing and does not have an android:defaultValue")
      }
      val __countDownTime : Long
      if (bundle.containsKey("countDownTime")) {
        __countDownTime = bundle.getLong("countDownTime")
      } else {
        throw IllegalArgumentException("Required argument \"countDownTime\" is missing and does not have an android:defaultValue")
      }
      // The three flags use the same fallback, false, as the constructor's defaults.
      val __isChangeData : Boolean
      if (bundle.containsKey("isChangeData")) {
        __isChangeData = bundle.getBoolean("isChangeData")
      } else {
        __isChangeData = false
      }
      val __isFromSetting : Boolean
      if (bundle.containsKey("isFromSetting")) {
        __isFromSetting = bundle.getBoolean("isFromSetting")
      } else {
        __isFromSetting = false
      }
      val __isJustNeedVerify : Boolean
      if (bundle.containsKey("isJustNeedVerify")) {
        __isJustNeedVerify = bundle.getBoolean("isJustNeedVerify")
      } else {
        __isJustNeedVerify = false
      }
      // Arguments follow the constructor's parameter order, which differs from the order the keys
      // are read in.
      return VerifyFdFragmentArgs(__verifyType, __countDownTime, __inputPhoneOrEmail,
          __isChangeData, __isFromSetting, __isJustNeedVerify)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyFdFragmentArgs {
      val __inputPhoneOrEmail : String?
      if (savedStateHandle.contains("inputPhoneOrEmail")) {
        // The read is typed by the declared variable, so the stored value is taken as a String
        // without a check here.
        __inputPhoneOrEmail = savedStateHandle["inputPhoneOrEmail"]
        if (__inputPhoneOrEmail == null) {
          throw IllegalArgumentException("Argument \"inputPhoneOrEmail\" is marked as non-null but was passed a null value")
        }
      } else {
        __inputPhoneOrEmail = ""
      }
      val __verifyType : Int?
      if (savedStateHandle.contains("verifyType")) {
        // An Int stored as null is rejected rather than treated as 0.
        __verifyType = savedStateHandle["verifyType"]
        if (__verifyType == null) {
          throw IllegalArgumentException("Argument \"verifyType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verifyType\" is missing and does not have an android:defaultValue")
      }
      val __countDownTime : Long?
      if (savedStateHandle.contains("countDownTime")) {
        // A missing countDownTime or a stored null both throw; there is no fallback value.
        __countDownTime = savedStateHandle["countDownTime"]
        if (__countDownTime == null) {
          throw IllegalArgumentException("Argument \"countDownTime\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countDownTime\" is missing and does not have an android:defaultValue")
      }
      val __isChangeData : Boolean?
      if (savedStateHandle.contains("isChangeData")) {
        __isChangeData = savedStateHandle["isChangeData"]
        if (__isChangeData == null) {
          throw IllegalArgumentException("Argument \"isChangeData\" of type boolean does not support null values")
        }
      } else {
        // Absent flags become false; for example, a handle holding only verifyType and
        // countDownTime yields all three flags false.
        __isChangeData = false
      }
      val __isFromSetting : Boolean?
      if (savedStateHandle.contains("isFromSetting")) {
        __isFromSetting = savedStateHandle["isFromSetting"]
        if (__isFromSetting == null) {
          throw IllegalArgumentException("Argument \"isFromSetting\" of type boolean does not support null values")
        }
      } else {
        __isFromSetting = false
      }
      val __isJustNeedVerify : Boolean?
      if (savedStateHandle.contains("isJustNeedVerify")) {
        __isJustNeedVerify = savedStateHandle["isJustNeedVerify"]
        if (__isJustNeedVerify == null) {
          throw IllegalArgumentException("Argument \"isJustNeedVerify\" of type boolean does not support null values")
        }
      } else {
        __isJustNeedVerify = false
      }
      // Every nullable local here has passed its null check, so smart casts let them feed the
      // non-null constructor parameters.
      return VerifyFdFragmentArgs(__verifyType, __countDownTime, __inputPhoneOrEmail,
          __isChangeData, __isFromSetting, __isJustNeedVerify)
    }
  }
}
