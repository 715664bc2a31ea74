/*
 * Holds the image viewer's navigation arguments: an optional array of image names, a start
 * position and a topic flag. toBundle and fromBundle convert them to and from a Bundle under fixed
 * string keys.
 */
package com.galtania.android.util.image

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImagePreviewDialogFragmentArguments(
        val images: Array<String>? = null,
        val position: Int = 0,
        val isTopic: Boolean = false
        ) : NavArgs {
        /**
         * The keys written here must match the ones fromBundle reads, or the values fall back to
         * their defaults.
         */
        fun toBundle(): Bundle {
                val result = Bundle()
                result.putStringArray("images", this.images)
                result.putInt("position", this.position)
                result.putBoolean("isTopic", this.isTopic)
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): ImagePreviewDialogFragmentArguments {
                        // The class loader is set on the bundle before any values are read from
                        // it.
                        bundle.classLoader = ImagePreviewDialogFragmentArguments::class.java.classLoader
                        // Each missing key falls back to the same default as the constructor:
                        // null, 0 or false. For example, a bundle holding only position = 2 gives
                        // images null and isTopic false, so the dialog's guard adds no images.
                        val __images : Array<String>?
                        if (bundle.containsKey("images")) {
                                __images = bundle.getStringArray("images")
                        } else {
                                __images = null
                        }
                        val __position : Int
                        if (bundle.containsKey("position")) {
                                __position = bundle.getInt("position")
                        } else {
                                __position = 0
                        }
                        val __isTopic : Boolean
                        if (bundle.containsKey("isTopic")) {
                                __isTopic = bundle.getBoolean("isTopic")
                        } else {
                                __isTopic = false
                        }
                        return ImagePreviewDialogFragmentArguments(images = __images, position = __position, isTopic = __isTopic)
                }
        }
}
