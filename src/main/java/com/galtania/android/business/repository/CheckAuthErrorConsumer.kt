/*
 * RxJava error callback for an auth-check call; it passes each Throwable unchanged to isError on
 * the held live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.CheckAuthReq
import com.galtania.android.util.extensions.isError
import io.reactivex.functions.Consumer

internal class CheckAuthErrorConsumer<T> (private val checkAuth: AmMutableLiveData<T>, private val body: CheckAuthReq):
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        checkAuth.isError(it)
    }

}
