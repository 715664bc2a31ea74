/*
 * RxJava error callback for resending a code; each Throwable goes straight to isError on the code
 * live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.CodeReq
import com.galtania.android.util.extensions.isError
import io.reactivex.functions.Consumer

internal class ResendCodeErrorConsumer<T> (private val code: AmMutableLiveData<T>, private val body: CodeReq):
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        code.isError(it)
    }

}
