/*
 * Uploads one photo as a multipart part along with a map of named request bodies, delegating both
 * to the media repository and returning its flow of shared-payload media results.
 */
package com.galtania.fdcore.business.usecase.media

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.business.repository.media.MediaRepository
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadPhoto(private val repo: MediaRepository) {
    suspend operator fun invoke(
        request: HashMap<String, RequestBody>,
        photo: MultipartBody.Part,
    ): Flow<PayloadShared<Media>> = repo.uploadPhoto(request, photo)

}
