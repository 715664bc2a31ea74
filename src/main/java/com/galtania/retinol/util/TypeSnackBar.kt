/*
 * Sealed base of mutable snackbar texts and a close flag, defaulting empty/false.
 */
package com.galtania.retinol.util

sealed class TypeSnackBar(
    var description: String = "",
    var isNeedButtonClose: Boolean = false,
    var title: String = "",
    var textAction: String = "",
)
