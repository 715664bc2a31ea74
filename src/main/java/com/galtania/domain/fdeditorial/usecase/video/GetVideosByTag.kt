package com.galtania.domain.fdeditorial.usecase.video

import com.galtania.domain.fdeditorial.VideoRepository

/**
 * Fetches videos for a tag by delegating to the video repository.
 */
class GetVideosByTag(private val repo: VideoRepository) {
    suspend operator fun invoke(tag: String) =
        repo.getVideosByTag(tag)
}
