/*
 * Carries the type, texts and close flag that FDSnackBar reads, and maps them onto the
 * SnackbarVisuals contract the snackbar host requires.
 */
package com.galtania.retinol.compose.component.feedback

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

data class SnackBarVisual(
    var type: TypeSnackBarVisual,
    var description: String = "",
    var isNeedButtonClose: Boolean = false,
    var title: String = "",
    var textAction: String = ""
) : SnackbarVisuals {

    /**
     * Copied once at construction, so reassigning textAction, description or isNeedButtonClose
     * later leaves these unchanged.
     */
    override val actionLabel: String = textAction
    override val duration: SnackbarDuration = SnackbarDuration.Short
    override val message: String = description
    override val withDismissAction: Boolean = isNeedButtonClose
}
