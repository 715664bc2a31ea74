/*
 * Error consumer for the banner request: forwards the throwable to isError on the banner list
 * LiveData created by BannerRepository.banner.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.model.banner.Banner as BagdeBanner
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

class BannerRepositoryBannerError(
    private val liveData: AmMutableLiveData<List<BagdeBanner>>,
    private val placement: String
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        liveData.isError(e)
    }

}
