/*
 * Success callback for resending a code. A meta code of 200..299 sends the payload to isSuccess;
 * any other code sends its errorData plus the payload to isErrorFromMeta.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.CodeReq
import com.galtania.android.application.schema.response.auth.SendCodeRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload
import io.reactivex.functions.Consumer

internal class ResendCodeResponseConsumer<T>(private val code: AmMutableLiveData<SendCodeRes>, private val body: CodeReq) :
    Consumer<Payload<SendCodeRes>?> {
    override fun accept(it: Payload<SendCodeRes>?) {
        it?.let {
            if (it.meta?.code ?: 0 !in 200..299) {
                // A null errorData becomes an empty list. With, for example, code 429, the call
                // receives that list and the full payload.
                code.isErrorFromMeta(it.errorData ?: emptyList(), it)
            }
            else code.isSuccess(it)
        }
    }
}
