/*
 * Success consumer for the beauty point request: passes any non-null payload to isSuccess, with no
 * status code check, and ignores a null payload.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.model.beautypoint.HowItWorks
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class BeautyPointRepositoryBeautypointsResult(
    private val liveData: AmMutableLiveData<HowItWorks>
) : Consumer<Payload<HowItWorks>> {

    override fun accept(payload: Payload<HowItWorks>?) = payload?.let {
        liveData.isSuccess(payload)
    } ?: Unit

}
