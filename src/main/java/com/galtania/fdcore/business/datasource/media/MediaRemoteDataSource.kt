/*
 * Uploads a photo through the media service inside a cold flow, so the multipart request is sent
 * only when the flow is collected, and sent again on each new collection.
 */
package com.galtania.fdcore.business.datasource.media

import com.galtania.commons.ext.throwErrorNetwork
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.media.MediaResponse
import com.galtania.fdcore.business.api.MediaV2Service
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

class MediaRemoteDataSource(
    private val api: MediaV2Service
) : MediaRemote {

    override suspend fun uploadPhoto(
        request: HashMap<String, RequestBody>,
        photo: MultipartBody.Part
    ): Flow<PayloadResponse<MediaResponse>> {
        return flow {
            val response = api.uploadPhoto(request, photo)
            // Success with a body emits it once, success with a null body completes without
            // emitting, and any other response fails the flow with the error from
            // throwErrorNetwork.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    emit(body)
                }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }
}
