/*
 * Carries the web screen's two navigation arguments, title and urlTarget, both nullable. It
 * converts them to and from a Bundle or a SavedStateHandle under the same keys that AlloWeb reads.
 */
package com.galtania.allo.components

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlloWebArgs(
    val title: String? = null,
    val urlTarget: String? = null
) : NavArgs {
    /**
     * Both keys are always written, even when their values are null, so fromBundle then finds each
     * key and reads it back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("urlTarget", this.urlTarget)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("urlTarget", this.urlTarget)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlloWebArgs {
            // The bundle's class loader is set before any key is read from it.
            bundle.classLoader = AlloWebArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __urlTarget : String?
            if (bundle.containsKey("urlTarget")) {
                __urlTarget = bundle.getString("urlTarget")
            } else {
                __urlTarget = null
            }
            return AlloWebArgs(__title, __urlTarget)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlloWebArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __urlTarget : String?
            if (savedStateHandle.contains("urlTarget")) {
                __urlTarget = savedStateHandle["urlTarget"]
            } else {
                __urlTarget = null
            }
            return AlloWebArgs(__title, __urlTarget)
        }
    }
}
