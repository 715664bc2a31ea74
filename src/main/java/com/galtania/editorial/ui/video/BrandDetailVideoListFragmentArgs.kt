/*
 * Carries the required referral and optional tag navigation arguments and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "referral" and "tag". Both readers enforce
 * the same rules. A missing or null referral throws IllegalArgumentException. A missing tag falls
 * back to the four-character string "null". Writers and readers must use identical key strings for
 * a round trip to work.
 */
package com.galtania.editorial.ui.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrandDetailVideoListFragmentArgs(
    val referral: String,
    val tag: String? = "null"
) : NavArgs {
    /**
     * Tag is written even when it is null. fromBundle then finds the key present and returns null
     * instead of the "null" string default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putString("tag", this.tag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("referral", this.referral)
        result.set("tag", this.tag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandDetailVideoListFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(BrandDetailVideoListFragmentArgs::class.java.classLoader)
            val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
                // A present key holding null is rejected just like an absent key, so referral is
                // never null after construction.
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
            } else {
                // An absent key gives the string "null", not a Kotlin null. A present key holding
                // null gives null instead.
                __tag = "null"
            }
            return BrandDetailVideoListFragmentArgs(__referral, __tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandDetailVideoListFragmentArgs {
            val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            val __tag : String?
            if (savedStateHandle.contains("tag")) {
                // An explicit null stored under "tag" passes through unchanged. Only absence
                // triggers the "null" string default.
                __tag = savedStateHandle["tag"]
            } else {
                __tag = "null"
            }
            return BrandDetailVideoListFragmentArgs(__referral, __tag)
        }
    }
}
