package com.galtania.fdcore.business.repository.media

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domainkmp.base.PayloadShared
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MediaRepository {
    /**
     * The photo is forwarded, alongside the request parts, to the remote source.
     */
    suspend fun uploadPhoto(
        request: HashMap<String, RequestBody>,
        photo: MultipartBody.Part
    ): Flow<PayloadShared<Media>>
}
