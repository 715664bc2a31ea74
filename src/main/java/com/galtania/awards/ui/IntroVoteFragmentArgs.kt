/*
 * Carries three required string arguments for an intro vote screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "categoryId", "categoryName" and "referral". The
 * to-methods write all three values, and the from-methods read them back and rebuild the data
 * class, so the key strings on both sides must stay identical. Reading rejects a missing key and a
 * key holding null alike with IllegalArgumentException, because every field is non-null and has no
 * default.
 */
package com.galtania.awards.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IntroVoteFragmentArgs(
    val categoryId: String,
    val categoryName: String,
    val referral: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call that fromBundle can reverse: for example, ("7", "Best
     * Film", "home") goes into the Bundle and comes back as an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        result.putString("referral", this.referral)
        return result
    }

    /**
     * Produces a new handle holding the same three entries as toBundle, which fromSavedStateHandle
     * reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryId", this.categoryId)
        result.set("categoryName", this.categoryName)
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroVoteFragmentArgs {
            // Sets the class loader before any read so the Bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = IntroVoteFragmentArgs::class.java.classLoader
            val categoryId: String
            // Checking containsKey first separates a missing key from a key stored with a null
            // value, so each case gets its own error message.
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getString("categoryId") ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }

            val categoryName: String
            if (bundle.containsKey("categoryName")) {
                categoryName = bundle.getString("categoryName") ?: throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }

            val referral: String
            if (bundle.containsKey("referral")) {
                referral = bundle.getString("referral") ?: throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }

            // The instance is only built once all three checks have passed, and the first key that
            // fails stops the read.
            return IntroVoteFragmentArgs(categoryId, categoryName, referral)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntroVoteFragmentArgs {
            // Follows the same key order and the same two failure cases as fromBundle, but reads
            // from the handle's stored values.
            val categoryId: String
            if (savedStateHandle.contains("categoryId")) {
                categoryId = savedStateHandle.get<String>("categoryId")
                    ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }

            val categoryName: String
            if (savedStateHandle.contains("categoryName")) {
                categoryName = savedStateHandle.get<String>("categoryName")
                    ?: throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }

            val referral: String
            if (savedStateHandle.contains("referral")) {
                referral = savedStateHandle.get<String>("referral")
                    ?: throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }

            return IntroVoteFragmentArgs(categoryId, categoryName, referral)
        }
    }
}
