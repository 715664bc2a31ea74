/*
 * Holds two optional string navigation arguments, totalpoint and level, and converts them to and
 * from a Bundle or a SavedStateHandle under those same keys. fromBundle and fromSavedStateHandle
 * reverse toBundle and toSavedStateHandle, and a missing key yields null rather than an error.
 */
package com.galtania.main.ui.beautypoint

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BeautyPointFragmentArgs(
        val totalpoint: String? = null,
        val level: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null field is still written, so the key exists and fromBundle reads it back as null.
        result.putString("totalpoint", this.totalpoint)
        result.putString("level", this.level)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("totalpoint", this.totalpoint)
        result.set("level", this.level)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeautyPointFragmentArgs {
            // Set before reading so that stored values resolve with this class's loader.
            bundle.classLoader = BeautyPointFragmentArgs::class.java.classLoader
            val __totalpoint : String?
            if (bundle.containsKey("totalpoint")) {
                __totalpoint = bundle.getString("totalpoint")
            } else {
                __totalpoint = null
            }
            val __level : String?
            if (bundle.containsKey("level")) {
                __level = bundle.getString("level")
            } else {
                __level = null
            }
            return BeautyPointFragmentArgs(__totalpoint, __level)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BeautyPointFragmentArgs {
            val __totalpoint : String?
            if (savedStateHandle.contains("totalpoint")) {
                // Unchecked read: the stored value is taken to be a String.
                __totalpoint = savedStateHandle["totalpoint"]
            } else {
                __totalpoint = null
            }
            val __level : String?
            if (savedStateHandle.contains("level")) {
                __level = savedStateHandle["level"]
            } else {
                __level = null
            }
            return BeautyPointFragmentArgs(__totalpoint, __level)
        }
    }
}
