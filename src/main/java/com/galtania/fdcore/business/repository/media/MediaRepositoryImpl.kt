/*
 * Uploads a photo through MediaRemote and turns each remote emission into a PayloadShared<Media>
 * for callers of MediaRepository. The request parts and the photo part reach the remote unchanged.
 */
package com.galtania.fdcore.business.repository.media

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.data.fdbr.response.review.media.mapToPayloadMedia
import com.galtania.fdcore.business.datasource.media.MediaRemote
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
        // Flow.map is lazy, so mapToPayloadMedia runs once for each emission, and only while the
        // caller collects the returned flow.
        return remote.uploadPhoto(request, photo).map { it.mapToPayloadMedia() }
    }
}
