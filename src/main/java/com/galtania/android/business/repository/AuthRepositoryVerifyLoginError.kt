/*
 * Error consumer for the login verification request: passes a failed stream's throwable to isError
 * on the LiveData shared with the login result consumer.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.VerifyReq
import com.galtania.android.application.schema.response.auth.LoginRes
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

class AuthRepositoryVerifyLoginError(
    private val liveData: AmMutableLiveData<LoginRes>,
    private val body: VerifyReq
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        liveData.isError(e)
    }

}
