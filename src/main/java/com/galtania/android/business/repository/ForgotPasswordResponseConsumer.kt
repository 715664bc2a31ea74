/*
 * Success callback for a forgot-password call. A non-null payload with meta code 200..299 goes to
 * isSuccess. Otherwise a one-item ErrorData list made from the meta message, not the payload's
 * errorData, goes to isErrorFromMeta.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.ErrorData
import com.galtania.android.util.schema.network.Payload
import io.reactivex.functions.Consumer

internal class ForgotPasswordResponseConsumer<T>(private val forgotPassword: AmMutableLiveData<BaseResponse>, private val email: String) :
    Consumer<Payload<BaseResponse>?> {
    override fun accept(it: Payload<BaseResponse>?) {
        it?.let {
            // A null meta gives code 0 and a null message, so the error branch runs with that null
            // message placed in the ErrorData.
            if (it.meta?.code ?: 0 !in 200..299)
                forgotPassword.isErrorFromMeta(listOf(ErrorData("", it.meta?.message, it.meta?.message)))
            else forgotPassword.isSuccess(it)
        }
    }
}
