/*
 * RxJava error callback for a change-password call. Any Throwable that reaches accept is handed
 * straight to the isError extension of the held live data, with no filtering.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.ChangePasswordReq
import com.galtania.android.util.extensions.isError
import io.reactivex.functions.Consumer

internal class ChangePasswordErrorConsumer<T> (private val changePassword: AmMutableLiveData<T>, private val body: ChangePasswordReq):
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        changePassword.isError(it)
    }

}
