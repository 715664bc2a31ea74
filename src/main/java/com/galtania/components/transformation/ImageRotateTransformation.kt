/*
 * A Glide transformation that rotates the loaded bitmap by a fixed angle, ignoring outWidth,
 * outHeight and the pool. equals, hashCode and the disk cache key all derive from ID and angle, so
 * Glide caches instances with equal angles as one transformation.
 */
package com.galtania.components.transformation

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rotates the image by angle degrees (negative is counter-clockwise); the bitmap grows to hold the
 * rotated corners.
 */
class ImageRotateTransformation(private val angle: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(angle) }
        // The filter flag smooths resampled pixels. At 90 degrees, a 200x100 source comes back
        // 100x200.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$angle".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is ImageRotateTransformation && other.angle == angle

    override fun hashCode(): Int = ID.hashCode() + angle.hashCode()

    private companion object {
        const val ID = "com.galtania.components.transformation.ImageRotateTransformation"
    }
}
