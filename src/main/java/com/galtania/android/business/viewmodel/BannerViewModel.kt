/*
 * Loads two banner lists from one trigger. Setting _banner makes both switchMap streams rerun:
 * banner uses the secondary homepage key and bannerPrimary uses the main page key. The string
 * passed to getBanner only acts as the trigger, and neither lambda reads it.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.model.banner.Banner
import com.galtania.android.business.repository.BannerRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class BannerViewModel : AmViewModel() {

    private var _banner = MutableLiveData<String>()
    var banner: LiveData<Resource<Payload<List<Banner>>>>
    var bannerPrimary: LiveData<Resource<Payload<List<Banner>>>>
    private var bannerRepository = BannerRepository()

    init {
        banner = Transformations.switchMap(_banner) {
            bannerRepository.banner("secondarybanner_homepage")
        }

        bannerPrimary = Transformations.switchMap(_banner) {
            bannerRepository.banner("main_page")
        }
    }

    fun getBanner(banner: String) {
        _banner.value = banner
    }

    /**
     * Does nothing until getBanner has run. After that, it reloads both banner lists at once.
     */
    fun retryBanner() {
        _banner.value?.let { _banner.value = it }
    }
}
