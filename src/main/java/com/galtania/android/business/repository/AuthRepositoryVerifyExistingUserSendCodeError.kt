/*
 * Error consumer for the existing-user send-code request: forwards a failed stream's throwable to
 * isError on the LiveData that the matching result consumer otherwise updates.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.CodeReq
import com.galtania.android.application.schema.response.auth.SendCodeRes
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

class AuthRepositoryVerifyExistingUserSendCodeError(
    private val liveData: AmMutableLiveData<SendCodeRes>,
    private val body: CodeReq
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        liveData.isError(e)
    }

}
