/*
 * Uploads a photo together with its text form fields through the remote source, and turns each
 * response the remote flow emits into a domain Media payload.
 */
package com.galtania.data.fdbr

import com.galtania.data.fdbr.source.remote.media.MediaRemote
import com.galtania.data.fdbr.response.review.media.mapToPayloadMedia
import com.galtania.domain.fdbr.MediaRepository
import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domainkmp.base.PayloadShared

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import okhttp3.MultipartBody
import okhttp3.RequestBody

class MediaRepositoryImpl(
    private val remote: MediaRemote
) : MediaRepository {

    override suspend fun uploadPhoto(
        request: HashMap<String, RequestBody>,
        photo: MultipartBody.Part
    ): Flow<PayloadShared<Media>> {
        // The request map and photo part go to the remote as given, and each emission is converted
        // only when the caller collects the returned flow.
        return remote.uploadPhoto(request, photo).map {
            it.mapToPayloadMedia()
        }

    }
}
