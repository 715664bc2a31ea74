// Stand-in for QRGen's Android QRCode (not served by the registry): a QR bitmap drawn from zxing core's QRCodeWriter.
package net.glxn.qrgen.android

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Builds a QR code bitmap: the settings gathered by the chained with* calls go to zxing's
 * QRCodeWriter, whose bit matrix becomes black and white ARGB pixels.
 */
class QRCode private constructor(private val text: String) {

    private val hints = HashMap<EncodeHintType, Any>()
    private var width = DEFAULT_SIZE
    private var height = DEFAULT_SIZE

    fun withErrorCorrection(level: ErrorCorrectionLevel): QRCode {
        hints[EncodeHintType.ERROR_CORRECTION] = level
        return this
    }

    fun withSize(width: Int, height: Int): QRCode {
        this.width = width
        this.height = height
        return this
    }

    fun withHint(hintType: EncodeHintType, value: Any): QRCode {
        hints[hintType] = value
        return this
    }

    /** Black modules on white, width x height pixels. */
    fun bitmap(): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        private const val DEFAULT_SIZE = 125

        fun from(text: String): QRCode = QRCode(text)
    }
}
