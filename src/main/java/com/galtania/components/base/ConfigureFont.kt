package com.galtania.components.base

/**
 * Font asset names. A view's typeface file is name[fontName] + style[fontStyle] + ".ttf" under assets.
 */
object ConfigureFont {
    object View {
        val name = arrayOf("fonts/Poppins-", "fonts/Lato-", "fonts/Roboto-")
        val style = arrayOf("Regular", "Italic", "Medium", "Bold", "BoldItalic", "Light", "SemiBold")
    }
}
