/*
 * Loads banners for a placement. getBanner puts the placement into a trigger, and banner
 * switchMaps it into the repository's getBanner call, so observers receive the Resource for the
 * latest placement only.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fds.repository.BannerFDSRepository
import com.galtania.domain.fds.BannerFDS
import com.galtania.fdcore.application.base.FdViewModel

class BannerFDSViewModel internal constructor(private var repository: BannerFDSRepository?= null) : FdViewModel() {
    // Fall back to a default repository when none is injected
    init {if (repository == null) repository = BannerFDSRepository()}

    private val _banner = MutableLiveData<String>()
    val banner : LiveData<Resource<PayloadResponse<List<BannerFDS>>>> =
        _banner.switchMap { repository?.getBanner(it) }

    /**
     * Must be called on the main thread, since it assigns LiveData.value directly.
     */
    fun getBanner(placement: String) { _banner.value = placement }
}
