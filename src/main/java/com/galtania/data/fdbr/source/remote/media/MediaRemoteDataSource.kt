/*
 * Implements the photo upload by wrapping a single service call in a cold flow. Nothing is sent
 * until the flow is collected, and each new collection sends the upload again.
 */
package com.galtania.data.fdbr.source.remote.media

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.MediaV2Service
import com.galtania.data.fdbr.response.review.media.MediaResponse
import com.galtania.domain.utils.throwErrorNetwork

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

class MediaRemoteDataSource(
    private val api: MediaV2Service,
) : MediaRemote {
    override suspend fun uploadPhoto(
        request: HashMap<String, RequestBody>,
        photo: MultipartBody.Part
    ): Flow<PayloadResponse<MediaResponse>> = flow {
        val response = api.uploadPhoto(request, photo)
        // A status outside 200–299 ends the flow by throwing what throwErrorNetwork builds from
        // the error body, and nothing is emitted.
        if (!response.isSuccessful) {
            throw throwErrorNetwork(response.errorBody())
        }
        val model = response.body()
        // A successful response with a null body completes the flow without emitting anything.
        model?.let { emit(it) }
    }
}
