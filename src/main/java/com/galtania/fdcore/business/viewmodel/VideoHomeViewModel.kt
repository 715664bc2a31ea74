/*
 * Loads pages of videos. videos() and videosNext() store the page, brand flag and tag in fields
 * and then set the _videos trigger. The switchMap reads those fields to build a query map and call
 * VideoRepository.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fdeditorial.repository.VideoRepository
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.fdcore.application.base.FdViewModel

class VideoHomeViewModel : FdViewModel() {

    private var _fromBrand : Boolean = false
    private var _tag : String? = null
    private var videoRepository: VideoRepository = VideoRepository()
    private val _videos: MutableLiveData<String> = MutableLiveData()
    private var _limit = 5
    private var _page : Int? = null

    val videos: LiveData<Resource<PayloadResponse<List<Video>>>> = _videos.switchMap {
        // The map always has "limit" set to 5 and has "page" only when _page is non-null; for
        // example, page 2 gives {page=2, limit=5}.
        val map = hashMapOf<String, String>()
        _page?.let {
            map["page"] = it.toString()
        }
        map["limit"] = _limit.toString()
        videoRepository.videos(map, _fromBrand, _tag)
    }

    fun videos(page : Int, fromBrand : Boolean, tag: String?){
        _page = page
        _fromBrand = fromBrand
        _tag = tag
        _videos.value = "videos"
    }

    fun retry() {
        _videos.value?.let { _videos.value = it }
    }

    fun videosNext(page : Int) {
        _page = page
        // Reassigning the current value re-fires switchMap with the new page and keeps the earlier
        // fromBrand and tag.
        _videos.value = _videos.value
    }

}
