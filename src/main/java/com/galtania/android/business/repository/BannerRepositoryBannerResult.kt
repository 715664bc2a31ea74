/*
 * Success consumer for the banner request: it hands any non-null payload straight to isSuccess
 * without checking the meta status code, unlike the auth result consumers.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.model.banner.Banner as BagdeBanner
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class BannerRepositoryBannerResult(
    private val liveData: AmMutableLiveData<List<BagdeBanner>>,
    private val placement: String
) : Consumer<Payload<List<BagdeBanner>>> {

    /**
     * A null payload produces Unit and no state change.
     */
    override fun accept(payload: Payload<List<BagdeBanner>>?) = payload?.let {
        liveData.isSuccess(payload)
    } ?: Unit

}
