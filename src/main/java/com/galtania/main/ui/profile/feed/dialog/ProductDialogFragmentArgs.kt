/*
 * Carries the dialog's user id and discover flag, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "userId" and "discover". Both reading paths fall back to 0 and
 * false when a key is absent, so a missing argument opens the dialog for user id 0. The writers
 * and readers must use the same key strings, or values silently fall back to the defaults.
 */
package com.galtania.main.ui.profile.feed.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductDialogFragmentArgs(
    val userId: Int = 0,
    val discover: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putBoolean("discover", this.discover)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("discover", this.discover)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDialogFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = ProductDialogFragmentArgs::class.java.classLoader
            val __userId : Int
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = 0
            }
            val __discover : Boolean
            if (bundle.containsKey("discover")) {
                __discover = bundle.getBoolean("discover")
            } else {
                __discover = false
            }
            return ProductDialogFragmentArgs(__userId, __discover)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProductDialogFragmentArgs {
            val __userId : Int?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // A key that is present but holds null is rejected, whereas an absent key takes
                // the default.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                __userId = 0
            }
            val __discover : Boolean?
            if (savedStateHandle.contains("discover")) {
                __discover = savedStateHandle["discover"]
                // As with the user id, a stored null flag throws instead of falling back to false.
                if (__discover == null) {
                    throw IllegalArgumentException("Argument \"discover\" of type boolean does not support null values")
                }
            } else {
                __discover = false
            }
            return ProductDialogFragmentArgs(__userId, __discover)
        }
    }
}
