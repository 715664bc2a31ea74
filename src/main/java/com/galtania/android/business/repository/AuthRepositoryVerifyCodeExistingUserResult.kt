/*
 * Result consumer for existing-user code verification: maps each received payload to an error or
 * success state on the shared LiveData, according to the meta status code.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.VerifyReq
import com.galtania.android.application.schema.response.auth.VerifyCodeRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class AuthRepositoryVerifyCodeExistingUserResult(
    private val liveData: AmMutableLiveData<VerifyCodeRes>,
    private val body: VerifyReq
) : Consumer<Payload<VerifyCodeRes>> {

    /**
     * A null payload returns Unit and leaves the LiveData untouched.
     */
    override fun accept(payload: Payload<VerifyCodeRes>?) = payload?.let {
        // A missing meta or code falls back to 0, which is outside 200..299 and so counts as an
        // error; 204 succeeds, 404 fails.
        if (!(200..299).contains(payload.meta?.code ?: 0)) {
            liveData.isErrorFromMeta(payload.errorData ?: listOf(), payload)
        } else {
            liveData.isSuccess(payload)
        }
    } ?: Unit

}
