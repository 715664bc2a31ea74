/*
 * Implements the video contract by wrapping one service call in a flow; the request runs only when
 * the flow is collected.
 */
package com.galtania.data.fdeditorial.remote.video

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdeditorial.network.VideoService
import com.galtania.data.fdeditorial.response.video.VideoResponse
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoRemoteDataSource(private val api: VideoService) : VideoRemote {

    override suspend fun getVideosByTag(tag: String): Flow<PayloadResponse<List<VideoResponse>>> {
        return flow {
            val response = api.getVideosByTag(tag)
            // A failed response ends the flow with an error built from its error body, so
            // collectors must catch it.
            if (!response.isSuccessful) {
                throw throwErrorNetwork(response.errorBody())
            }
            val responseSuccess = response.body()
            // A successful response with a null body completes without emitting.
            responseSuccess?.let {
                emit(it)
            }
        }
    }

}
