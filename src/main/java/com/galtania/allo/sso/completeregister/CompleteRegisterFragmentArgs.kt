/*
 * Holds four navigation arguments and converts them to and from a Bundle or a SavedStateHandle.
 * Both writers store every key, and both readers apply the same rules to each key. channel and
 * verificationCode must be present and non-null, token must be present but may be null, and
 * inputPhoneOrEmail falls back to an empty string when absent. When a rule is broken on read, the
 * reader throws IllegalArgumentException instead of returning partial arguments. A round trip
 * through toBundle and fromBundle therefore rebuilds an equal object.
 */
package com.galtania.allo.sso.completeregister

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CompleteRegisterFragmentArgs(
    val channel: String,
    val verificationCode: String,
    val token: String?,
    val inputPhoneOrEmail: String = "",
) : NavArgs {
    /**
     * token is written even when it is null, so the key exists and fromBundle accepts it instead
     * of throwing for a missing key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("inputPhoneOrEmail", this.inputPhoneOrEmail)
        result.putString("channel", this.channel)
        result.putString("verificationCode", this.verificationCode)
        result.putString("token", this.token)
        return result
    }

    /**
     * Mirrors toBundle key for key, including a null token, so fromSavedStateHandle finds all four
     * keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("inputPhoneOrEmail", this.inputPhoneOrEmail)
        result.set("channel", this.channel)
        result.set("verificationCode", this.verificationCode)
        result.set("token", this.token)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteRegisterFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = CompleteRegisterFragmentArgs::class.java.classLoader
            val __inputPhoneOrEmail : String?
            if (bundle.containsKey("inputPhoneOrEmail")) {
                __inputPhoneOrEmail = bundle.getString("inputPhoneOrEmail")
                if (__inputPhoneOrEmail == null) {
                    throw IllegalArgumentException("Argument \"inputPhoneOrEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                __inputPhoneOrEmail = ""
            }
            val __channel : String?
            if (bundle.containsKey("channel")) {
                __channel = bundle.getString("channel")
                if (__channel == null) {
                    throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
            }
            val __verificationCode : String?
            if (bundle.containsKey("verificationCode")) {
                __verificationCode = bundle.getString("verificationCode")
                if (__verificationCode == null) {
                    throw IllegalArgumentException("Argument \"verificationCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other keys, token accepts a stored null but has no default, so only a
            // missing key fails.
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order, not the order they were read. For
            // example, channel "sms" and verificationCode "1234", with token null and no
            // inputPhoneOrEmail key, yield CompleteRegisterFragmentArgs("sms", "1234", null, "").
            return CompleteRegisterFragmentArgs(__channel, __verificationCode, __token, __inputPhoneOrEmail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompleteRegisterFragmentArgs {
            val __inputPhoneOrEmail : String?
            if (savedStateHandle.contains("inputPhoneOrEmail")) {
                __inputPhoneOrEmail = savedStateHandle["inputPhoneOrEmail"]
                if (__inputPhoneOrEmail == null) {
                    throw IllegalArgumentException("Argument \"inputPhoneOrEmail\" is marked as non-null but was passed a null value")
                }
            } else {
                __inputPhoneOrEmail = ""
            }
            val __channel : String?
            if (savedStateHandle.contains("channel")) {
                __channel = savedStateHandle["channel"]
                if (__channel == null) {
                    throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
            }
            val __verificationCode : String?
            if (savedStateHandle.contains("verificationCode")) {
                __verificationCode = savedStateHandle["verificationCode"]
                if (__verificationCode == null) {
                    throw IllegalArgumentException("Argument \"verificationCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
            }
            val __token : String?
            if (savedStateHandle.contains("token")) {
                __token = savedStateHandle["token"]
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return CompleteRegisterFragmentArgs(__channel, __verificationCode, __token,
                    __inputPhoneOrEmail)
        }
    }
}
