/*
 * Holds the three navigation arguments of the complete-register screen and converts them to and
 * from a Bundle or a SavedStateHandle. The to-methods write every value under a fixed string key,
 * and the companion's from-methods read the same keys back, so renaming a key means changing it in
 * all four methods. Reading requires channel and verificationCode to be present and non-null.
 * inputPhoneOrEmail falls back to an empty string when its key is absent.
 */
package com.galtania.auth.ui.completeregister

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being a data class, two instances with the same three strings compare equal and can be copied
 * with one field changed.
 */
data class CompleteRegisterFragmentArgs(
    val channel: String,
    val verificationCode: String,
    val inputPhoneOrEmail: String = ""
) : NavArgs {
    /**
     * Every field is written, even an empty inputPhoneOrEmail, so fromBundle on the result always
     * finds all three keys and never takes its default branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("inputPhoneOrEmail", this.inputPhoneOrEmail)
        result.putString("channel", this.channel)
        result.putString("verificationCode", this.verificationCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("inputPhoneOrEmail", this.inputPhoneOrEmail)
        result.set("channel", this.channel)
        result.set("verificationCode", this.verificationCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteRegisterFragmentArgs {
            // The class loader is set before any get call, so values are unpacked with this
            // class's loader.
            bundle.classLoader = CompleteRegisterFragmentArgs::class.java.classLoader
            val inputPhoneOrEmail: String
            // An absent key yields the empty-string default, but a key that is present with a null
            // value throws, so null cannot be used to ask for the default.
            inputPhoneOrEmail = if (bundle.containsKey("inputPhoneOrEmail")) {
                bundle.getString("inputPhoneOrEmail") ?: throw IllegalArgumentException("Argument \"inputPhoneOrEmail\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            if (!bundle.containsKey("channel")) {
                throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
            } else {
                val channel = bundle.getString("channel")
                        ?: throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.")
                // This check runs only after channel has passed, so a Bundle missing both keys
                // reports only the channel error.
                if (!bundle.containsKey("verificationCode")) {
                    throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
                } else {
                    val verificationCode = bundle.getString("verificationCode") ?: throw IllegalArgumentException("Argument \"verificationCode\" is marked as non-null but was passed a null value.")
                    return CompleteRegisterFragmentArgs(channel, verificationCode, inputPhoneOrEmail)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompleteRegisterFragmentArgs {
            val inputPhoneOrEmail: String
            // The rules match fromBundle, for example a handle holding only channel fails on
            // verificationCode, while one holding channel and verificationCode yields an empty
            // inputPhoneOrEmail.
            inputPhoneOrEmail = if (savedStateHandle.contains("inputPhoneOrEmail")) {
                savedStateHandle.get<String>("inputPhoneOrEmail") ?: throw IllegalArgumentException("Argument \"inputPhoneOrEmail\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            if (!savedStateHandle.contains("channel")) {
                throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
            } else {
                val channel = savedStateHandle.get<String>("channel") ?: throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value")
                if (!savedStateHandle.contains("verificationCode")) {
                    throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
                } else {
                    val verificationCode = savedStateHandle.get<String>("verificationCode") ?: throw IllegalArgumentException("Argument \"verificationCode\" is marked as non-null but was passed a null value")
                    return CompleteRegisterFragmentArgs(channel, verificationCode, inputPhoneOrEmail)
                }
            }
        }
    }
}
