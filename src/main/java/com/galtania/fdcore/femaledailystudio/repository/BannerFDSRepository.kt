/*
 * Fetches banners for a placement from FemaleDailyStudioService and exposes them as a LiveData
 * that starts as loading and then reports success or error.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.data.fdbr.response.mapToBannerFDS
import com.galtania.domain.fds.BannerFDS
import com.galtania.fdcore.femaledailystudio.service.FemaleDailyStudioService

class BannerFDSRepository(private var fdsService: FemaleDailyStudioService? = null) {

    init {
        // Uses FemaleDailyStudioService.init() only when no service was injected.
        fdsService = fdsService ?: FemaleDailyStudioService.init()
    }

    fun getBanner(placement: String): FdMutableLiveData<List<BannerFDS>> {
        val response = FdMutableLiveData<List<BannerFDS>>()
        // Inside apply the service is the innermost receiver, so getBanner below calls the
        // service, not this repository; a null service skips the request entirely.
        fdsService?.apply {
            response.isLoading()
            getBanner(placement)
                .observe()
                ?.subscribe({
                    it?.let {
                        // The mapper gets the response's meta as well as its data.
                        response.isSuccess(
                            it.data.mapToBannerFDS(metadata = it.meta)
                        )
                    }
                }, {
                    response.isError(it)
                })
        }
        return response
    }

}
