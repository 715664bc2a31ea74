/*
 * RxJava error callback for the FCM token save stream that hands any failure to the isError
 * extension on the live data given at construction.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.SaveFCMRequest
import com.galtania.android.application.schema.response.auth.TokenRes
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

import java.io.IOException

class SaveTokenFcmErrorConsumer(private val liveData: AmMutableLiveData<TokenRes>, private val request: SaveFCMRequest) : Consumer<Throwable>{

    /**
     * The annotation makes Java callers treat accept as throwing a checked IOException.
     */
    @Throws(IOException::class)
    override fun accept(it: Throwable) {
        liveData.isError(it)
    }

}
