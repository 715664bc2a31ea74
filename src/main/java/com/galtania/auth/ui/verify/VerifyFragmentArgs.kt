/*
 * Carries the six arguments of the verify screen and converts them to and from a Bundle and a
 * SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write every field,
 * and fromBundle and fromSavedStateHandle read them back. The readers throw
 * IllegalArgumentException when verifyType or countDownTime is absent, and fall back to "" or
 * false for the other four. The key strings must match across all four methods, because a key
 * spelled differently in one of them makes the reader treat the value as missing.
 */
package com.galtania.auth.ui.verify

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * verifyType and countDownTime have no defaults, so they are the only values a caller must supply.
 * They come first in the constructor, which is a different order from the one the keys are written
 * in.
 */
data class VerifyFragmentArgs(
    val verifyType: Int,
    val countDownTime: Long,
    val inputPhoneOrEmail: String = "",
    val isChangeData: Boolean = false,
    val isFromSetting: Boolean = false,
    val isJustNeedVerify: Boolean = false
) : NavArgs {

    /**
     * Each field goes under a key equal to its property name, and fromBundle looks up exactly
     * these names.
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
     * Uses the same keys as toBundle, so a handle built here reads back through
     * fromSavedStateHandle to an equal object.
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
        fun fromBundle(bundle: Bundle): VerifyFragmentArgs {
            // The loader the Bundle uses when it unparcels its contents is set before the first
            // read.
            bundle.classLoader = VerifyFragmentArgs::class.java.classLoader
            val __inputPhoneOrEmail : String
            if (bundle.containsKey("inputPhoneOrEmail")) {
                // Only an absent key gets the "" default. A key that is present but holds null is
                // rejected rather than replaced.
                __inputPhoneOrEmail = bundle.getString("inputPhoneOrEmail") ?: throw IllegalArgumentException("Argument \"inputPhoneOrEmail\" is marked as non-null but was passed a null value.")
            } else {
                __inputPhoneOrEmail = ""
            }
            val __verifyType : Int
            if (bundle.containsKey("verifyType")) {
                // The containsKey guard keeps getInt's fallback of 0 from standing in for a
                // missing key. A present key whose value is not an Int would still come back as 0.
                __verifyType = bundle.getInt("verifyType")
            } else {
                // A missing key stops construction here, so the screen never runs without a verify
                // type.
                throw IllegalArgumentException("Required argument \"verifyType\" is missing and does not have an android:defaultValue")
            }
            val __countDownTime : Long
            if (bundle.containsKey("countDownTime")) {
                __countDownTime = bundle.getLong("countDownTime")
            } else {
                throw IllegalArgumentException("Required argument \"countDownTime\" is missing and does not have an android:defaultValue")
            }
            val __isChangeData : Boolean
            if (bundle.containsKey("isChangeData")) {
                // An absent flag becomes false, which matches the constructor default. The same
                // holds for the two flags below.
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
            // The arguments are passed by position in the constructor's order, not in the order
            // they were read, so reordering the constructor parameters requires changing this
            // call.
            return VerifyFragmentArgs(__verifyType, __countDownTime, __inputPhoneOrEmail,
                    __isChangeData, __isFromSetting, __isJustNeedVerify)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyFragmentArgs {
            val __inputPhoneOrEmail : String?
            if (savedStateHandle.contains("inputPhoneOrEmail")) {
                __inputPhoneOrEmail = savedStateHandle["inputPhoneOrEmail"]
                if (__inputPhoneOrEmail == null) {
                    throw IllegalArgumentException("Argument \"inputPhoneOrEmail\" is marked as non-null but was passed a null value")
                }
            } else {
                __inputPhoneOrEmail = ""
            }
            val __verifyType : Int?
            if (savedStateHandle.contains("verifyType")) {
                __verifyType = savedStateHandle["verifyType"]
                // For example, a handle where "verifyType" is set to null throws here instead of
                // being treated as missing.
                if (__verifyType == null) {
                    throw IllegalArgumentException("Argument \"verifyType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verifyType\" is missing and does not have an android:defaultValue")
            }
            val __countDownTime : Long?
            if (savedStateHandle.contains("countDownTime")) {
                __countDownTime = savedStateHandle["countDownTime"]
                if (__countDownTime == null) {
                    throw IllegalArgumentException("Argument \"countDownTime\" of type long does not support null values")
                }
            } else {
                // As with fromBundle, the two required keys have no fallback.
                throw IllegalArgumentException("Required argument \"countDownTime\" is missing and does not have an android:defaultValue")
            }
            val __isChangeData : Boolean?
            if (savedStateHandle.contains("isChangeData")) {
                __isChangeData = savedStateHandle["isChangeData"]
                if (__isChangeData == null) {
                    throw IllegalArgumentException("Argument \"isChangeData\" of type boolean does not support null values")
                }
            } else {
                // An absent flag becomes false, but a present null throws, unlike the Bundle path.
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
            return VerifyFragmentArgs(__verifyType, __countDownTime, __inputPhoneOrEmail,
                    __isChangeData, __isFromSetting, __isJustNeedVerify)
        }
    }
}
