package com.galtania.commons.utils

object HexColorValidator {
    /** The forms Color.parseColor takes as hex: #RRGGBB and #AARRGGBB. */
    private val hexColor = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")

    fun isValid(color: String?): Boolean = color != null && hexColor.matches(color)
}
