package com.galtania.components.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CropSquareTransformation : BitmapTransformation() {

    /**
     * Crops a square whose side is the smaller of the bitmap's width and height, centred on the longer
     * axis. For example, 300x200 takes 200x200 starting at x 50, y 0.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val dimension = if (toTransform.height > toTransform.width) toTransform.width else toTransform.height
        val cropHeight = if (toTransform.height > toTransform.width) toTransform.height - (toTransform.height - toTransform.width) else toTransform.height
        val offsetX = (toTransform.width - toTransform.height).div(2).run { if (this < 0) 0 else this }
        val offsetY = (toTransform.height - toTransform.width).div(2).run { if (this < 0) 0 else this }
        return Bitmap.createBitmap(toTransform, offsetX, offsetY, dimension, cropHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
}
