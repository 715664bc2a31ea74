/*
 * Holds the two required string navigation arguments, awardId and referral, and converts them to
 * and from a Bundle or a SavedStateHandle under the same key names. Both readers throw
 * IllegalArgumentException when a key is missing or holds null, so every instance they return
 * carries two non-null strings.
 */
package com.galtania.awards.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CategoryDetailFragmentArgs(
    val awardId: String,
    val referral: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones the readers look up, or the round trip fails with a
        // missing-argument error.
        result.putString("awardId", this.awardId)
        result.putString("referral", this.referral)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("awardId", this.awardId)
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryDetailFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(CategoryDetailFragmentArgs::class.java.classLoader)
            val __awardId : String
            // A missing key and a key mapped to null are told apart and get different messages.
            // For example, a bundle with awardId set to null reports that a null value was passed.
            if (bundle.containsKey("awardId")) {
                __awardId = bundle.getString("awardId") ?:
                        throw IllegalArgumentException("Argument \"awardId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"awardId\" is missing and does not have an android:defaultValue")
            }
            val __referral : String
            // Referral is checked after awardId, so when both are missing only the awardId error
            // is thrown.
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral") ?:
                        throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            return CategoryDetailFragmentArgs(__awardId, __referral)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CategoryDetailFragmentArgs {
            val __awardId : String?
            if (savedStateHandle.contains("awardId")) {
                // The local is nullable so that the null check can run. After the check it is
                // smart-cast to String for the constructor.
                __awardId = savedStateHandle["awardId"]
                if (__awardId == null) {
                    throw IllegalArgumentException("Argument \"awardId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"awardId\" is missing and does not have an android:defaultValue")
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
            return CategoryDetailFragmentArgs(__awardId, __referral)
        }
    }
}
