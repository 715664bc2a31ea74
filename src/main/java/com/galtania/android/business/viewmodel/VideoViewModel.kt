/*
 * Requests a page of videos from VideoRepository each time the trigger value is set, and switchMap
 * exposes the LiveData of the newest request as latest.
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

class VideoViewModel : AmViewModel() {
    private var videoRepository = VideoRepository()

    private var _page = 1
    private var _limit = 5
    private val _latest = MutableLiveData<String?>()
    /**
     * The lambda reads _page and _limit when the trigger fires, so latest(limit) must store _limit
     * before setting the value. _page is never changed here, so every request asks for page 1.
     */
    val latest: LiveData<Resource<Payload<List<Video>>>> = Transformations.switchMap(_latest) {
        return@switchMap videoRepository.videos(_page, _limit)
    }

    fun latest(limit: Int) {
        _limit = limit
        _latest.value = "videosLatest"
    }

    /**
     * Setting the same value again still fires switchMap and repeats the request. It does nothing
     * if latest was never called.
     */
    fun retryLatest() {
        val id = _latest.value
        if (id != null) {
            _latest.value = id
        }
    }
}
