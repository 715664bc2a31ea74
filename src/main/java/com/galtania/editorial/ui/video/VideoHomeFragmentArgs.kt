/*
 * Carries the video home screen's navigation arguments: a required referral and an optional tag,
 * written to and read from a Bundle or SavedStateHandle under the keys "referral" and "tag". A
 * missing or null referral makes either factory throw IllegalArgumentException. tag may
 * legitimately be null, and when its key is absent it falls back to the four-character string
 * "null".
 */
package com.galtania.editorial.ui.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoHomeFragmentArgs(
    val referral: String,
    val tag: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referral", this.referral)
        // A null tag is still written, so the key exists and the readers return a real null
        // instead of the "null" default.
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
        fun fromBundle(bundle: Bundle): VideoHomeFragmentArgs {
            bundle.classLoader = VideoHomeFragmentArgs::class.java.classLoader
            val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            val  __tag : String?
            if (bundle.containsKey("tag")) {
                // A key that is present but holds null yields a real null here, unlike the
                // absent-key branch below.
                __tag = bundle.getString("tag")
            } else {
                __tag = "null"
            }
            return VideoHomeFragmentArgs(__referral, __tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VideoHomeFragmentArgs {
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
                // The same rule as fromBundle applies: present-but-null stays null, and only an
                // absent key becomes "null".
                __tag = savedStateHandle["tag"]
            } else {
                __tag = "null"
            }
            return VideoHomeFragmentArgs(__referral, __tag)
        }
    }
}
