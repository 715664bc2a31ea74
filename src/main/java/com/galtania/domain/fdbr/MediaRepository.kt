/*
 * Declares a photo upload that takes OkHttp multipart form fields, keyed by name, plus one file
 * part. It returns a Flow with the resulting Media.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MediaRepository {
    suspend fun uploadPhoto(
        request: HashMap<String, RequestBody>, photo: MultipartBody.Part
    ): Flow<PayloadShared<Media>>
}
