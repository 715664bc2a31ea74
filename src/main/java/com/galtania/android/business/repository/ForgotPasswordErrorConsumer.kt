/*
 * RxJava error callback for a forgot-password call; it forwards each Throwable to isError on the
 * held live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.util.extensions.isError
import io.reactivex.functions.Consumer

internal class ForgotPasswordErrorConsumer<T> (private val forgotPassword: AmMutableLiveData<T>, private val email: String):
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        forgotPassword.isError(it)
    }

}
