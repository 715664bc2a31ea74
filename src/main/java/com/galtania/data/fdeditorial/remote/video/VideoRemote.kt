/*
 * Declares the contract for fetching videos by tag as a flow of payload responses.
 */
package com.galtania.data.fdeditorial.remote.video

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdeditorial.response.video.VideoResponse
import kotlinx.coroutines.flow.Flow

interface VideoRemote {
    suspend fun getVideosByTag(tag: String): Flow<PayloadResponse<List<VideoResponse>>>
}
