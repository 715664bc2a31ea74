/*
 * Carries one required, non-null String argument named "referral" to a navigation destination. It
 * converts that argument to and from a Bundle or a SavedStateHandle under the same key. Both
 * from-methods reject a missing key or a null value with IllegalArgumentException. As a result,
 * the output of either to-method converts back to an equal instance.
 */
package com.galtania.tryreview.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TryReviewFragmentArgs(
        val referral: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referral", this.referral)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TryReviewFragmentArgs {
            bundle.classLoader = TryReviewFragmentArgs::class.java.classLoader
            // An absent key and a key stored with null are checked separately, so each case gets
            // its own message, and no instance is built in either case.
            val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            return TryReviewFragmentArgs(__referral)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TryReviewFragmentArgs {
            // This applies the same two checks as fromBundle, but reads through the
            // SavedStateHandle's get-by-key instead of Bundle.getString.
            val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            return TryReviewFragmentArgs(__referral)
        }
    }
}
