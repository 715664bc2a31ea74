/*
 * RxJava error callback for completing registration; every Throwable is forwarded as-is to isError
 * on the register live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.RegisterReq
import com.galtania.android.util.extensions.isError
import io.reactivex.functions.Consumer

internal class CompleteRegisterErrorConsumer<T> (private val register: AmMutableLiveData<T>, private val body: RegisterReq)
    : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        register.isError(it)
    }

}
