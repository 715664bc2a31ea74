package com.galtania.fdcore.business.repository.media

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.media.Media
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MediaRepository {
    /**
     * A null photo is forwarded unchanged, alongside the request parts, to the remote source.
     */
    suspend fun uploadPhoto(
        request: HashMap<String, RequestBody>,
        photo: MultipartBody.Part?
    ): Flow<PayloadResponse<Media?>>
}
