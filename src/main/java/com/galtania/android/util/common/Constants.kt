package com.galtania.android.util.common

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object Constants {
    object CAMERA {
        /**
         * A new file in baseFolder named by the current time in the given date format, e.g.
         * "2024-01-31-09-15-00-123.jpg".
         */
        fun createFile(baseFolder: File, format: String, extension: String): File =
            File(baseFolder, SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension)
    }
}
