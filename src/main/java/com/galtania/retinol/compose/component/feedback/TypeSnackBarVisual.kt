/*
 * Selects success or error colors and icon in FDSnackBar.
 */
package com.galtania.retinol.compose.component.feedback

enum class TypeSnackBarVisual {
    SUCCESS,
    ERROR
}
