/*
 * Builds a LiveData of banners for a placement, marks it loading, and subscribes a result consumer
 * and an error consumer that both write into that same instance.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.model.banner.Banner as BagdeBanner
import com.galtania.android.business.api.Banner
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observe

open class BannerRepository {

    /**
     * init() may return null, which is why every use below goes through a safe call.
     */
    private val api = Banner.init()

    open fun banner(placement: String): AmMutableLiveData<List<BagdeBanner>> {
        val data = AmMutableLiveData<List<BagdeBanner>>()
        // With no api, the returned LiveData is never set to loading and never receives a value.
        api?.let {
            data.isLoading()
            // observe() may return null, in which case nothing is subscribed and the LiveData
            // stays in the loading state.
            it.banner(placement).observe()?.subscribe(
                BannerRepositoryBannerResult(data, placement),
                BannerRepositoryBannerError(data, placement)
            )
        }
        return data
    }

}
