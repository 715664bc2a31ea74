package com.galtania.editorial.compose.screen.sharearticle.ui

import android.graphics.Bitmap
import androidx.compose.ui.platform.ComposeView

/**
 * Renders the compose view into a bitmap and hands it to [onBitmapReady].
 */
internal class CaptureViewBitmapTask(
    private val composeView: ComposeView,
    private val onBitmapReady: (Bitmap?) -> Unit
) {
    /**
     * A null result from captureViewToBitmap is still passed on, so onBitmapReady must accept
     * null.
     */
    suspend operator fun invoke() {
        val bitmap = captureViewToBitmap(view = composeView)
        onBitmapReady(bitmap)
    }
}
