/*
 * RxJava error callback for the send-code stream that forwards any throwable to the isError
 * extension on the SendCodeRes live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.CodeReq
import com.galtania.android.application.schema.response.auth.SendCodeRes
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

import java.io.IOException

class SendCodeErrorConsumer(private val liveData: AmMutableLiveData<SendCodeRes>, private val body: CodeReq) : Consumer<Throwable>{

    /**
     * The annotation makes Java callers treat accept as throwing a checked IOException.
     */
    @Throws(IOException::class)
    override fun accept(it: Throwable) {
        liveData.isError(it)
    }

}
