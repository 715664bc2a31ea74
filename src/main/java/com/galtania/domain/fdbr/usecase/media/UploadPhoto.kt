/*
 * Uploads one photo as a multipart part together with named request body fields by handing both to
 * the media repository and returning its flow.
 */
package com.galtania.domain.fdbr.usecase.media

import com.galtania.domain.fdbr.MediaRepository
import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadPhoto(
    private val repo: MediaRepository
) {
    suspend operator fun invoke(request: HashMap<String, RequestBody>, photo: MultipartBody.Part):
            Flow<PayloadShared<Media>> {
        return repo.uploadPhoto(
            request, photo)
    }
}
