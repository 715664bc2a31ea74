/*
 * RxJava success callback that publishes a TokenRes payload into the live data given at
 * construction; SaveTokenFcmErrorConsumer writes failures to a live data of the same type.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.SaveFCMRequest
import com.galtania.android.application.schema.response.auth.TokenRes
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class SaveTokenFcmSuccessConsumer(private val liveData: AmMutableLiveData<TokenRes>, private val request: SaveFCMRequest) : Consumer<Payload<TokenRes>>{

    override fun accept(it: Payload<TokenRes>?) {
        // A null payload is dropped, so observers get no update for it.
        it?.let {
            liveData.isSuccess(it)
        }
    }

}
