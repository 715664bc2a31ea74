/*
 * Success callback for a logout call that hands every non-null payload to isSuccess.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.LogoutReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload
import io.reactivex.functions.Consumer

internal class LogoutResponseConsumer<T>(private val data: AmMutableLiveData<BaseResponse>, private val request: LogoutReq) :
    Consumer<Payload<BaseResponse>?> {
    override fun accept(it: Payload<BaseResponse>?) {
        // The meta code is not checked here, so a payload carrying, for example, code 500 still
        // reaches isSuccess. A null payload posts nothing.
        it?.let { data.isSuccess(it) }
    }
}
