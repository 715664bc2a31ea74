/*
 * Success callback for an auth-check call. A non-null payload whose meta code lies in 200..299
 * goes to isSuccess; otherwise the payload's own errorData list goes to isErrorFromMeta.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.CheckAuthReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload
import io.reactivex.functions.Consumer

internal class CheckAuthResponseConsumer<T>(private val checkAuth: AmMutableLiveData<BaseResponse>, private val body: CheckAuthReq) :
    Consumer<Payload<BaseResponse>?> {
    override fun accept(it: Payload<BaseResponse>?) {
        it?.let {
            // A null meta or code falls back to 0, which is outside the range, so it is reported
            // as an error. A null errorData is replaced with an empty list.
            if (it.meta?.code ?: 0 !in 200..299) {
                checkAuth.isErrorFromMeta(it.errorData ?: emptyList())
            }
            else checkAuth.isSuccess(it)
        }
    }
}
