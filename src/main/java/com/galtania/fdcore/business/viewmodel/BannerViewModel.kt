/*
 * Provides banner LiveData for placements and queries. banners and bannerPlacement follow
 * switchMap triggers, so each new value fetches again. multipleObserveBanner is a plain reference
 * that is swapped out on each call.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fdbr.repository.banner.BannerRepository
import com.galtania.domain.fdbr.Banner
import com.galtania.fdcore.application.base.FdViewModel

class BannerViewModel : FdViewModel() {

    private var bannerRepository = BannerRepository()

    private var _query = MutableLiveData<HashMap<String, String>>()
    var banners = _query.switchMap {
        bannerRepository.banners(it)
    }

    var bannerPlacement: LiveData<Resource<PayloadResponse<List<Banner>>>>
    var multipleObserveBanner: LiveData<Resource<PayloadResponse<List<Banner>>>> = MutableLiveData()

    private var _bannerPlacement = MutableLiveData<String>()


    /**
     * The switchMap is created once here, so observers of bannerPlacement keep receiving results
     * across getBannerPlacement calls.
     */
    init {
        bannerPlacement = _bannerPlacement.switchMap {
            bannerRepository.banner(it)
        }
    }

    fun getBannerPlacement(banner: String) {
        _bannerPlacement.value = banner
    }

    fun banners(query: HashMap<String, String>) {
        _query.value = query
    }

    fun getMultiObserveBannerPlacement(banner: String) {
        // Replaces the field with a new LiveData on each call, so anything observing the previous
        // object stops getting updates; observe it after calling.
        multipleObserveBanner = bannerRepository.banner(banner)
    }
}
