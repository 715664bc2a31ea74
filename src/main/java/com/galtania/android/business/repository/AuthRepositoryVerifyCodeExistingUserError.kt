/*
 * Result consumer for existing-user code verification: reports the Rx stream's throwable through
 * the isError extension on the LiveData that the paired result consumer would otherwise fill.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.VerifyReq
import com.galtania.android.application.schema.response.auth.VerifyCodeRes
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

class AuthRepositoryVerifyCodeExistingUserError(
    private val liveData: AmMutableLiveData<VerifyCodeRes>,
    private val body: VerifyReq
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        liveData.isError(e)
    }

}
