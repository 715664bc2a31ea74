/*
 * Navigation arguments for FdWeb, both optional. They convert to and from a Bundle or a
 * SavedStateHandle under the keys "title" and "urlTarget", which FdWeb reads directly from its
 * arguments. A null field is still written under its key and reads back as null. A missing key
 * also gives null, so an empty Bundle yields FdWebArgs(null, null).
 */
package com.galtania.fdcore.application.base

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FdWebArgs(
        val title: String? = null,
        val urlTarget: String? = null
): NavArgs {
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
        fun fromBundle(bundle: Bundle): FdWebArgs {
            bundle.classLoader = FdWebArgs::class.java.classLoader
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
            return FdWebArgs(
                    __title,
                    __urlTarget
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FdWebArgs {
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
            return FdWebArgs(
                    __title,
                    __urlTarget
            )
        }
    }
}
