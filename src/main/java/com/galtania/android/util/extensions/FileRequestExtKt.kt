/*
 * Builds OkHttp multipart request parts: plain-text fields from strings, and file parts read from
 * a path.
 */
package com.galtania.android.util.extensions

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun createPartFromString(descriptionString: String): RequestBody {
    return descriptionString.toRequestBody("text/plain".toMediaTypeOrNull())
}

/**
 * The part's filename is the file's own name. The body reads the file only when the request is
 * written, so a missing path surfaces then rather than here.
 */
fun createMultipartBody(filePath: String, partName: String): MultipartBody.Part {
    val file = File(filePath)
    val requestFile: RequestBody = createRequestBody(file)
    return MultipartBody.Part.createFormData(partName, file.name, requestFile)
}

fun createRequestBody(file: File): RequestBody {
    return file.asRequestBody("image/*".toMediaTypeOrNull())
}
