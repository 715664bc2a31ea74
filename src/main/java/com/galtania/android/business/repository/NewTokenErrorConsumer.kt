/*
 * RxJava error callback for a new-token request; each Throwable is passed as-is to isError on the
 * held live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.TokenReq
import com.galtania.android.util.extensions.isError
import io.reactivex.functions.Consumer

internal class NewTokenErrorConsumer<T>(private val data: AmMutableLiveData<T>, private val body: TokenReq) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        data.isError(it)
    }

}
