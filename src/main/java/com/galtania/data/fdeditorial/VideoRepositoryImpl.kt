/*
 * Passes a tag to the remote video source and turns each response it emits into a PayloadShared
 * list of domain videos.
 */
package com.galtania.data.fdeditorial

import com.galtania.data.fdeditorial.remote.video.VideoRemote
import com.galtania.data.fdeditorial.response.video.mapToVideos
import com.galtania.domain.fdeditorial.VideoRepository
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VideoRepositoryImpl(private val remote: VideoRemote) : VideoRepository {

    override suspend fun getVideosByTag(tag: String): Flow<PayloadShared<MutableList<Video>>> {
        // The conversion runs per emission, only when the returned flow is collected.
        return remote.getVideosByTag(tag).map { response ->
            response.mapToVideos()
        }
    }

}
