/*
 * Sealed base of mutable banner texts and icon/close flags, defaulting empty/false.
 */
package com.galtania.retinol.util

sealed class TypeBanner(
    var description: String = "",
    var isIconVisible: Boolean = false,
    var isNeedButtonClose: Boolean = false,
    var title: String = "",
    var textAction: String = "",
)
