/*
 * Loads the banners for one placement from FemaleDailyStudioService into a new FdMutableLiveData.
 * It calls isLoading before subscribing, then isSuccess or isError when the request finishes, and
 * the service is created in init when none is injected.
 */
package com.galtania.data.fds.repository

import com.galtania.data.fdbr.response.banner.mapToBannerFDS
import com.galtania.data.fds.network.FemaleDailyStudioService
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.domain.fds.BannerFDS
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

class BannerFDSRepository(private var fdsService: FemaleDailyStudioService? = null) {

    init {
        if (null == fdsService)
            fdsService = FemaleDailyStudioService.init()
    }

    fun getBanner(placement: String) =
        FdMutableLiveData<List<BannerFDS>>().also { fd ->
            fdsService?.let { f ->
                fd.isLoading()
                f.getBanner(placement).observe()?.subscribe(
                    {
                        // A missing meta is replaced by an empty MetaResponse, so mapToBannerFDS
                        // always gets a non-null value; a null response posts nothing.
                        it?.let { response ->
                            fd.isSuccess(
                                response.data.mapToBannerFDS(
                                    response.meta ?: MetaResponse()
                                )
                            )
                        }
                    }, { fd.isError(it) })
            }
        }
}
