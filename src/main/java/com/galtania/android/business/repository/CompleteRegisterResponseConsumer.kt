/*
 * Success callback for completing registration. A non-null payload with meta code 200..299 goes to
 * isSuccess; any other code sends the payload's errorData to isErrorFromMeta.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.RegisterReq
import com.galtania.android.application.schema.response.auth.RegisterRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload
import io.reactivex.functions.Consumer

internal class CompleteRegisterResponseConsumer<T>(
    private val register: AmMutableLiveData<RegisterRes>,
    private val body: RegisterReq
) : Consumer<Payload<RegisterRes>?> {
    override fun accept(it: Payload<RegisterRes>?) {
        it?.let {
            // The test is (meta?.code ?: 0) against the range, so 422 and a missing code both take
            // the error branch. A null errorData becomes an empty list.
            if (it.meta?.code ?: 0 !in 200..299) {
                register.isErrorFromMeta(it.errorData ?: emptyList())
            } else register.isSuccess(it)
        }
    }
}
