/*
 * Loads fonts from the app's assets by name, appending ".ttf", and caches each Typeface in a map
 * so later requests for the same name reuse it.
 */
package com.galtania.components.helper

import android.content.Context
import android.graphics.Typeface
import com.galtania.components.base.ConfigureFont

object TypeFaceHelper {
    /**
     * Keyed by the name without the extension.
     */
    private val sTypeFaces = HashMap<String, Typeface>(ConfigureFont.View.style.size * ConfigureFont.View.name.size)

    fun getTypeFace(context: Context, fileName: String): Typeface? {
        var typeface: Typeface? = sTypeFaces[fileName]
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.assets, fileName + TYPEFACE_EXTENSION)
            sTypeFaces[fileName] = typeface
        }
        return typeface
    }
    private const val TYPEFACE_EXTENSION = ".ttf"
}
