/*
 * Carries one optional string, path, to and from a Bundle. toBundle writes it under the key
 * "path", and fromBundle reads it back.
 */
package com.galtania.photo.ui.preview

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreviewFragmentArgs(
    val path: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewFragmentArgs  {
            bundle.classLoader = PreviewFragmentArgs::class.java.classLoader
            val __path : String?
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
            } else {
                __path = null
            }
            return PreviewFragmentArgs(__path)
        }
    }
}
