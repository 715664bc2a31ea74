/*
 * Holds the optional "type" navigation argument for the editor-choices screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "type". A missing key and a stored null
 * both give type = null, which the fragment treats as "product".
 */
package com.galtania.main.ui.product.editor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditorChoicesFragmentArgs(
    val type: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null type is still written under the key, so fromBundle finds the key and reads back
        // null.
        result.putString("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditorChoicesFragmentArgs {
            // Sets the class loader from this class before any value is read from the bundle.
            bundle.setClassLoader(EditorChoicesFragmentArgs::class.java.classLoader)
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            return EditorChoicesFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditorChoicesFragmentArgs {
            val __type : String?
            if (savedStateHandle.contains("type")) {
                // The stored value is read as a String?, the type declared for __type.
                __type = savedStateHandle["type"]
            } else {
                __type = null
            }
            return EditorChoicesFragmentArgs(__type)
        }
    }
}
