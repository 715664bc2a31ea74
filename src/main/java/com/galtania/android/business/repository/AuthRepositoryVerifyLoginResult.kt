/*
 * Success consumer for login verification: checks the payload's meta status code and sets an error
 * or success state on the LiveData for the login response.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.VerifyReq
import com.galtania.android.application.schema.response.auth.LoginRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class AuthRepositoryVerifyLoginResult(
    private val liveData: AmMutableLiveData<LoginRes>,
    private val body: VerifyReq
) : Consumer<Payload<LoginRes>> {

    /**
     * A null payload returns Unit without touching the LiveData.
     */
    override fun accept(payload: Payload<LoginRes>?) = payload?.let {
        if (!(200..299).contains(payload.meta?.code ?: 0)) {
            // Unlike the two verification consumers, this call passes only the error list and not
            // the payload itself; a null errorData becomes an empty list.
            liveData.isErrorFromMeta(payload.errorData ?: listOf())
        } else {
            liveData.isSuccess(payload)
        }
    } ?: Unit

}
