/*
 * Carries the one required referral string for the editorial home screen between navigation and
 * saved state. toBundle and toSavedStateHandle write it under the key "referral", and the two
 * factories read it back under that same key. A missing key or a null value makes either factory
 * throw IllegalArgumentException, so a round trip only works if both sides use that key.
 */
package com.galtania.editorial.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditorialHomeFragmentArgs(
    val referral: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referral", this.referral)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditorialHomeFragmentArgs {
            // The class loader is set before any read, so unparcelling the bundle uses this
            // module's loader.
            bundle.classLoader = EditorialHomeFragmentArgs::class.java.classLoader
            val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
                // containsKey is true even when the key maps to null, so the value is checked
                // again. A bundle holding referral = null fails here, not in the missing-key
                // branch.
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            return EditorialHomeFragmentArgs(__referral)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditorialHomeFragmentArgs {
            val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
                // The same two-step check as fromBundle: the key may be present and still hold
                // null.
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            return EditorialHomeFragmentArgs(__referral)
        }
    }
}
