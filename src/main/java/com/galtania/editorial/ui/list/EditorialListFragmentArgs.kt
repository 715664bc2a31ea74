/*
 * Converts the list screen's arguments to and from the two stores navigation uses, a Bundle and a
 * SavedStateHandle, under the fixed keys id, title, slug, tag and referral. The to- functions
 * write every key, null strings included; the from- functions read the same keys back and apply
 * the constructor defaults when one is absent, so a round trip yields an equal object. Key
 * spellings must match in all four functions.
 */
package com.galtania.editorial.ui.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of EditorialListFragment (destination navigationEditorialList): every
 * argument is optional; id defaults to 0 and the strings to null.
 */
data class EditorialListFragmentArgs(
    val id: Int = 0,
    val title: String? = null,
    val slug: String? = null,
    val tag: String? = null,
    val referral: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("slug", this.slug)
        result.putString("tag", this.tag)
        result.putString("referral", this.referral)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("title", this.title)
        result.set("slug", this.slug)
        result.set("tag", this.tag)
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditorialListFragmentArgs {
            // The loader is set before any value is read from the bundle.
            bundle.setClassLoader(EditorialListFragmentArgs::class.java.classLoader)
            return EditorialListFragmentArgs(
                if (bundle.containsKey("id")) bundle.getInt("id") else 0,
                bundle.getString("title"),
                bundle.getString("slug"),
                bundle.getString("tag"),
                bundle.getString("referral")
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditorialListFragmentArgs {
            // An absent or null id maps to 0; absent strings read back as null.
            return EditorialListFragmentArgs(
                savedStateHandle.get<Int>("id") ?: 0,
                savedStateHandle["title"],
                savedStateHandle["slug"],
                savedStateHandle["tag"],
                savedStateHandle["referral"]
            )
        }
    }
}
