/*
 * Success consumer for the existing-user send-code request: classifies each payload by its meta
 * status code and sets an error or success state on the shared LiveData.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.CodeReq
import com.galtania.android.application.schema.response.auth.SendCodeRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class AuthRepositoryVerifyExistingUserSendCodeResult(
    private val liveData: AmMutableLiveData<SendCodeRes>,
    private val body: CodeReq
) : Consumer<Payload<SendCodeRes>> {

    /**
     * A null payload yields Unit with no state change.
     */
    override fun accept(payload: Payload<SendCodeRes>?) = payload?.let {
        // Missing meta or code becomes 0, so it takes the error branch; for example, 200 succeeds
        // and 500 fails.
        if (!(200..299).contains(payload.meta?.code ?: 0)) {
            liveData.isErrorFromMeta(payload.errorData ?: listOf(), payload)
        } else {
            liveData.isSuccess(payload)
        }
    } ?: Unit

}
