/*
 * Helpers for capturing and preparing images. createTemporaryFile makes uniquely named files in an
 * app-private subfolder and is used both by the crop contract and by createFileFromImageProxy.
 * createFileFromImageProxy decodes a camera frame, downsamples it, centre-crops it to a square of
 * the screen width from mediaGetScreenWidth, rotates it, mirrors it for the front camera and
 * writes it as a JPEG. The file also has a two-button dialog builder and view visibility helpers.
 */
package com.galtania.media.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.camera.core.ImageProxy
import com.galtania.media.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns null when filesDir is unavailable or createTempFile throws an IOException. The timestamp
 * and createTempFile's random infix keep names apart even within the same second.
 */
fun createTemporaryFile(context: Context, ext: String, fileName: String): File? {
    // Locale.US keeps the timestamp digits ASCII whatever the device locale is.
    val timeStamp = SimpleDateFormat(MediaGeneralConstant.DATE_FORMAT, Locale.US).format(Date())
    var tempFile: File? = null

    val imageFileName = context.getString(R.string.label_file_name_format, fileName, timeStamp)
    val fileDir = context.filesDir ?: return null
    val filePath = context.getString(R.string.label_file_path_format)
    val storageDir = File(fileDir, filePath)

    // The result of mkdirs is ignored; if the folder is still missing, createTempFile throws and
    // the function returns null.
    if (!storageDir.exists()) storageDir.mkdirs()

    try {
        tempFile = File.createTempFile(imageFileName, ext, storageDir.absoluteFile)
    } catch (e: IOException) {
        Log.e(
            MediaGeneralConstant.TAG, context.getString(
                R.string.label_create_file_failed,
                e.message ?: ""
            ), e
        )
    }

    return tempFile
}

/**
 * On API 30 and above, the width is the window bounds minus the left and right system bar insets.
 * On older versions, metrics are filled only when the context is an Activity; otherwise the
 * freshly made DisplayMetrics still holds 0.
 */
fun Context.mediaGetScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            windowMetrics.bounds.width() - insets.left - insets.right
        }
        else -> {
            val displayMetrics = DisplayMetrics()
            (this as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }
}

/**
 * Checks the text after the last dot of the last path segment. For example, "photo.png" gives
 * ".png" if "png" is in the known list; anything else falls back to ".jpg".
 */
fun Uri.getImageExtension(): String {
    val ext = lastPathSegment ?: return ".jpg"
    val extArray = ext.split(".")
    val singleExt = extArray.lastOrNull() ?: return ".jpg"

    return if (MediaExtensionConstant.imageExtensions.contains(singleExt)) ".$singleExt" else ".jpg"
}

fun showDialog(
    context: Context,
    title: String,
    description: String,
    positiveCallBack: () -> Unit, negativeCallback: () -> Unit
): Dialog {
    // Neither back nor an outside touch dismisses it, so one of the two buttons must be pressed.
    // The caller must show the returned dialog.
    return AlertDialog
        .Builder(context)
        .setTitle(title)
        .setMessage(description)
        .setPositiveButton(
            R.string.label_positive_button_permissions_denied
        ) { _: DialogInterface?, _: Int ->
            positiveCallBack()
        }
        .setCancelable(false)
        .setNegativeButton(
            R.string.label_negative_button_permissions_denied
        ) { _: DialogInterface?, _: Int ->
            negativeCallback()
        }
        .create()
}

fun createFileFromImageProxy(
    context: Context,
    imageProxy: ImageProxy,
    screenWidth: Int,
    isFrontCamera: Boolean
): File? {
    val buffer = imageProxy.planes.firstOrNull()?.buffer ?: return null
    val bytes = ByteArray(buffer.remaining())

    // get() moves the buffer's position to its limit, so the buffer is consumed here.
    buffer.get(bytes)

    val options = BitmapFactory.Options()
    options.inPreferredConfig = Bitmap.Config.RGB_565
    options.inJustDecodeBounds = true

    // With inJustDecodeBounds set, this only fills outWidth and outHeight.
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    // For a 4000x3000 frame and a width of 1080, the sample size becomes 2, so a 2000x1500 bitmap
    // is decoded and then centre-cropped to 1080x1080.
    options.inSampleSize = calculateInSampleSize(options, screenWidth, screenWidth)
    options.inJustDecodeBounds = false
    val sourceBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    val croppedBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, screenWidth, screenWidth)
    // The frame is rotated upright first, then flipped horizontally for the front camera so it
    // matches the mirrored preview.
    val matrix = Matrix().apply {
        postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
        if (isFrontCamera) postScale(-1F, 1F)
    }

    val rotatedBitmap = Bitmap.createBitmap(
        croppedBitmap, 0, 0, croppedBitmap.width, croppedBitmap.height, matrix, true
    )
    val photoFile = createTemporaryFile(
        context = context, ext = ".jpg", fileName = MediaGeneralConstant.IMAGE_FILE_NAME
    ) ?: return null

    try {
        val fileOutputStream = FileOutputStream(photoFile)

        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.close()
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } finally {
        // Runs on success and on failure. The isRecycled checks stop a second recycle when
        // createBitmap hands back the same instance for an identity matrix.
        if (sourceBitmap != null && !sourceBitmap.isRecycled) sourceBitmap.recycle()
        if (croppedBitmap != null && !croppedBitmap.isRecycled) croppedBitmap.recycle()
        if (rotatedBitmap != null && !rotatedBitmap.isRecycled) rotatedBitmap.recycle()
    }

    return photoFile
}

/**
 * Doubles a power-of-two factor while both halved dimensions divided by it still reach the
 * requested size. An image already within bounds keeps 1.
 */
private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2

        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

fun View.mediaVisible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.mediaGone() {
    if (visibility != View.GONE) visibility = View.GONE
}
