/*
 * RxJava error callback for posting a password; every Throwable is handed unchanged to isError on
 * the postPassword live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.PasswordReq
import com.galtania.android.util.extensions.isError
import io.reactivex.functions.Consumer

internal class PostPasswordErrorConsumer<T> (private val postPassword: AmMutableLiveData<T>, private val body: PasswordReq):
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        postPassword.isError(it)
    }

}
