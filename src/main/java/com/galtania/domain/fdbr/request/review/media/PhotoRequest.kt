/*
 * Holds a local file path and converts it into a multipart part named media; serviceName plays no
 * part in that conversion.
 */
package com.galtania.domain.fdbr.request.review.media

import com.galtania.commons.ext.createMultipartBody
import okhttp3.MultipartBody

data class PhotoRequest(
    val serviceName: String = "",
    val filePath: String = ""
) {
    fun toMultiPartFilePicture(): MultipartBody.Part {
        return createMultipartBody(
            filePath,
            "media",
            true
        )
    }
}
