/*
 * Exposes two video lists as LiveData, each fetched from the repository when its trigger LiveData
 * gets a new value through switchMap. The latest feed always asks for page 1 with a caller-set
 * limit, while the other list passes a caller-supplied query map unchanged.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fdeditorial.repository.VideoRepository
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel

class VideoViewModel : FdViewModel() {

    private var videoRepository = VideoRepository()

    private var _page = 1
    private var _limit = 5

    private val _latest = MutableLiveData<String>()

    private val _query = MutableLiveData<HashMap<String, String>>()

    /**
     * Reads _page and _limit when the trigger fires, so latest() must set the limit first; the
     * trigger string itself is unused.
     */
    val latest: LiveData<Resource<PayloadResponse<List<Video>>>> = _latest.switchMap {
        val queryParams: HashMap<String, String> = hashMapOf()
        queryParams["page"] = _page.toString()
        queryParams["limit"] = _limit.toString()
        videoRepository.videos(queryParams, null, null)
    }

    val videos: LiveData<FDResources<PayloadShared<List<Video>>>> = _query.switchMap {
        videoRepository.videos(it)
    }

    fun latest(
        limit: Int
    ) {
        this._limit = limit
        _latest.value = "videosLatest"
    }

    fun videos(
        query: HashMap<String, String>
    ) {
        _query.value = query
    }

    // Re-emits the current value so the latest videos are fetched again
    fun retryLatest() {
        // Does nothing until latest() has run, since the trigger is still null.
        _latest.value?.let {
            _latest.value = it
        }
    }
}
