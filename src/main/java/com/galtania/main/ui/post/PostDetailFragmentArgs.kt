/*
 * Carries one required Int, postId, between a Bundle or SavedStateHandle and a typed object. All
 * four methods use the literal key "postId", so it must match everywhere.
 */
package com.galtania.main.ui.post

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PostDetailFragmentArgs(
    val postId: Int
) : NavArgs {
    fun toBundle() = bundleOf(
        "postId" to this.postId
    )

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["postId"] = this.postId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostDetailFragmentArgs {
            // Set before reading so that values in the Bundle unmarshal with this module's class
            // loader.
            bundle.classLoader = PostDetailFragmentArgs::class.java.classLoader
            val __postId : Int
            // Checked first because getInt returns 0 for an absent key, which would look like a
            // real id of 0.
            if (bundle.containsKey("postId")) {
                __postId = bundle.getInt("postId")
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            return PostDetailFragmentArgs(__postId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostDetailFragmentArgs {
            val __postId : Int?
            if (savedStateHandle.contains("postId")) {
                __postId = savedStateHandle["postId"]
                // A present key can still map to null in the handle, and an Int argument cannot
                // hold null.
                if (__postId == null) {
                    throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            return PostDetailFragmentArgs(__postId)
        }
    }
}
