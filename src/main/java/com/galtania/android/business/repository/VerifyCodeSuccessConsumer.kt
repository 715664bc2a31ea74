/*
 * Publishes a code verification response, accepting it as success only when the meta code lies in
 * 200 through 299 and otherwise reporting the payload's error list through the same live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.VerifyReq
import com.galtania.android.application.schema.response.auth.VerifyCodeRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class VerifyCodeSuccessConsumer(private val liveData: AmMutableLiveData<VerifyCodeRes>, private val body: VerifyReq) : Consumer<Payload<VerifyCodeRes>>{

    override fun accept(it: Payload<VerifyCodeRes>?) {
        it?.let {
            // A missing meta or code counts as 0 and so fails; for example, 299 succeeds while 300
            // fails.
            if ((it.meta?.code ?: 0) < 200 || (it.meta?.code ?: 0) > 299) {
                // Only the error list is passed, and an absent list becomes empty.
                liveData.isErrorFromMeta(it.errorData?: listOf())
            } else {
                liveData.isSuccess(it)
            }
        }
    }

}
