/*
 * RxJava error callback for the code verification stream that hands any throwable to the isError
 * extension on the VerifyCodeRes live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.VerifyReq
import com.galtania.android.application.schema.response.auth.VerifyCodeRes
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

import java.io.IOException

class VerifyCodeErrorConsumer(private val liveData: AmMutableLiveData<VerifyCodeRes>, private val body: VerifyReq) : Consumer<Throwable>{

    /**
     * The annotation makes Java callers treat accept as throwing a checked IOException.
     */
    @Throws(IOException::class)
    override fun accept(it: Throwable) {
        liveData.isError(it)
    }

}
