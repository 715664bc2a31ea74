/*
 * RxJava error callback for a logout call; any Throwable goes unchanged to isError on the held
 * live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.LogoutReq
import com.galtania.android.util.extensions.isError
import io.reactivex.functions.Consumer

internal class LogoutErrorConsumer<T>(private val data: AmMutableLiveData<T>, private val request: LogoutReq) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        data.isError(it)
    }

}
