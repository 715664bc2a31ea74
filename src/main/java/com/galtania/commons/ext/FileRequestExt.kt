package com.galtania.commons.ext

import android.webkit.MimeTypeMap
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A text/plain body for form fields sent alongside a file part; it carries no filename.
 */
fun createPartFromString(descriptionString: String): RequestBody {
    return descriptionString.toRequestBody(
        "text/plain".toMediaTypeOrNull()
    )
}

fun createMultipartBody(
    filePath: String,
    partName: String,
    isDescribeMimeType: Boolean = false
): MultipartBody.Part {
    // The file is not opened here; OkHttp reads it only when the request body is written.
    val file = File(filePath)
    val requestBody = createRequestBody(file, isDescribeMimeType)

    // Membuat dan mengembalikan MultipartBody.Part
    return MultipartBody.Part.createFormData(partName, file.name, requestBody)
}

fun createRequestBody(file: File): RequestBody {
    return file.asRequestBody(
        "image/*".toMediaTypeOrNull(),
    )
}

fun createRequestBody(
    file: File,
    isDescribeMimeType: Boolean,
): RequestBody {
    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
    return if (isDescribeMimeType) {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)

        when (mimeType) {
            "image/jpeg" -> file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            "image/png" -> file.asRequestBody("image/png".toMediaTypeOrNull())
            "image/jpg" -> file.asRequestBody("image/jpg".toMediaTypeOrNull())
            else -> imageAsRequestBody(file)
        }
    } else {
        imageAsRequestBody(file)
    }
}

private fun imageAsRequestBody(file: File) = file.asRequestBody(
    "image/*".toMediaTypeOrNull(),
)
