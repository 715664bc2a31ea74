package com.galtania.android.util.image

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Holds the arguments for an image preview dialog: the image list, the starting position and a
 * topic flag. Both Bundle methods use the property names as keys. Missing keys fall back to the
 * constructor defaults, so a Bundle without "position" yields 0.
 */
data class ImagePreviewDialogFragmentArgs(
    val images: Array<String>? = null,
    val position: Int = 0,
    val isTopic: Boolean = false
) : NavArgs {
    /**
     * A null images array is still written under "images", and fromBundle reads it back as null.
     */
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("images", this.images)
        result.putInt("position", this.position)
        result.putBoolean("isTopic", this.isTopic)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("CheckResult")
        fun fromBundle(bundle: Bundle): ImagePreviewDialogFragmentArgs {
            bundle.classLoader = ImagePreviewDialogFragmentArgs::class.java.classLoader
            val __images : Array<String>?
            if (bundle.containsKey("images")) {
                __images = bundle.getStringArray("images")
            } else {
                __images = null
            }
            val __position : Int
            // Reading position with a containsKey check keeps the fallback at 0, the same as the
            // constructor default. For example, an empty Bundle gives images null, position 0 and
            // isTopic false.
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
            // Kotlin data class equality compares arrays by reference, so two instances built from
            // separate but equal arrays are not equal.
            return ImagePreviewDialogFragmentArgs(__images, __position, __isTopic)
        }
    }
}
