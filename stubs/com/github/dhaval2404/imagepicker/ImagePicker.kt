// Stand-in for the ImagePicker library (not served by the registry): starts the system image picker; the picked uri comes back in onActivityResult (crop, compress, size and folder options are accepted but not applied).
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import java.io.File

object ImagePicker {
    const val REQUEST_CODE = 2404
    const val RESULT_ERROR = 64
    const val EXTRA_ERROR = "extra.error"

    fun with(activity: Activity): Builder = Builder(activity)

    fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"

    class Builder(private val activity: Activity) {
        private var mimeTypes: Array<String> = emptyArray()

        fun galleryOnly(): Builder = this

        fun crop(): Builder = this

        fun cropSquare(): Builder = this

        fun compress(maxSize: Int): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder = this

        fun saveDir(file: File): Builder = this

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder {
            this.mimeTypes = mimeTypes
            return this
        }

        fun start() {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                if (mimeTypes.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
