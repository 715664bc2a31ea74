// Stand-in for Fotoapparat's picture result (not served by the registry): with no camera device the results stay empty.
package io.fotoapparat.result

import android.graphics.Bitmap
import java.io.File

class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

class PendingResult<T>(private val value: T?) {
    fun <R> transform(transformer: (T?) -> R): PendingResult<R> = PendingResult(value?.let(transformer))

    fun whenAvailable(callback: (T?) -> Unit) {
        value?.let(callback)
    }
}

class PhotoResult {
    fun saveToFile(file: File): PendingResult<Unit> = PendingResult(null)

    fun toBitmap(sizeTransformer: (Int) -> Int = { it }): PendingResult<BitmapPhoto> = PendingResult(null)
}
