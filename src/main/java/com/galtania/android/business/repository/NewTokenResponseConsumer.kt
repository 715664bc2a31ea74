/*
 * Success callback for a new-token request. A non-null payload whose meta code is 200..299 goes to
 * isSuccess; otherwise its errorData goes to isErrorFromMeta.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.TokenReq
import com.galtania.android.application.schema.response.auth.TokenRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload
import io.reactivex.functions.Consumer

internal class NewTokenResponseConsumer<T>(private val data: AmMutableLiveData<TokenRes>, private val body: TokenReq) :
    Consumer<Payload<TokenRes>?> {
    override fun accept(it: Payload<TokenRes>?) {
        it?.let {
            // A null meta or code is read as 0, which fails the range check. A null errorData list
            // is sent as an empty one.
            if (it.meta?.code ?: 0 !in 200..299) {
                data.isErrorFromMeta(it.errorData ?: emptyList())
            } else data.isSuccess(it)
        }
    }
}
