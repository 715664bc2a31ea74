/*
 * Recycles the bitmap held in the given Compose state when the effect is disposed, unless it is
 * already recycled; a null value leads to no call.
 */
package com.galtania.editorial.compose.screen.sharearticle.ui

import android.graphics.Bitmap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.galtania.commons.ext.orFalse

class BitmapDisposableEffect(
    private val bitmap: MutableState<Bitmap?>
) : DisposableEffectResult {
    override fun dispose() {
        if (!bitmap.value?.isRecycled.orFalse()) {
            bitmap.value?.recycle()
        }
    }
}
