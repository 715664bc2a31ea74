/*
 * Declares one suspend call that loads a mutable list of videos for a tag, delivered as a Flow of
 * PayloadShared.
 */
package com.galtania.domain.fdeditorial

import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow

interface VideoRepository {
    suspend fun getVideosByTag(
            tag: String
    ): Flow<PayloadShared<MutableList<Video>>>
}
