/*
 * Loads pages of videos. videos and videosNext store the page in _page, then set _videos, whose
 * switchMap calls VideoRepository.videos with the stored page. retry re-emits the last trigger,
 * which repeats the request for the current page.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Video
import com.galtania.android.business.repository.VideoRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class VideoHomeViewModel : AmViewModel() {

    private var videoRepository: VideoRepository = VideoRepository()

    private val _videos = MutableLiveData<String>()
    /**
     * null until videos or videosNext is first called.
     */
    private var _page: Int? = null

    fun videos(page: Int) {
        this._page = page
        _videos.value = "videos"
    }

    fun retry() {
        // Does nothing before the first load, because the value is still null.
        _videos.value?.let { _videos.value = it }
    }

    fun videosNext(page: Int) {
        this._page = page
        // Re-emit the current value so the next page is loaded
        with(_videos) { value = value }
    }

    val videos: LiveData<Resource<Payload<List<Video>>>> =
        Transformations.switchMap(_videos) {
            videoRepository.videos(_page)
        }
}
