/*
 * Shared values for the log tag, timestamp pattern, file name prefix, image MIME filter and
 * compression quality.
 */
package com.galtania.media.utils

object MediaGeneralConstant {

    const val TAG = "FdMediaActivity"
    const val DATE_FORMAT = "yyyyMMdd_HHmmss"
    const val IMAGE_FILE_NAME = "FD_IMG"
    const val IMAGE_FORMAT = "image/*"
    const val COMPRESSION_QUALITY = 50
}
