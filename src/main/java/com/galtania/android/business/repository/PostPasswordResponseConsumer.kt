/*
 * Success callback for posting a password. A non-null payload with meta code 200..299 goes to
 * isSuccess; otherwise errorData is sent to isErrorFromMeta together with the payload itself.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.PasswordReq
import com.galtania.android.application.schema.response.auth.SendCodeRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload
import io.reactivex.functions.Consumer

internal class PostPasswordResponseConsumer<T>(private val postPassword: AmMutableLiveData<SendCodeRes>, private val body: PasswordReq) :
    Consumer<Payload<SendCodeRes>?> {
    override fun accept(it: Payload<SendCodeRes>?) {
        it?.let {
            if (it.meta?.code ?: 0 !in 200..299) {
                // The whole payload is passed as the second argument, so the error handler also
                // receives the SendCodeRes data and meta. A missing code is read as 0 and takes
                // this branch.
                postPassword.isErrorFromMeta(it.errorData ?: emptyList(), it)
            } else {
                postPassword.isSuccess(it)
            }
        }
    }
}
