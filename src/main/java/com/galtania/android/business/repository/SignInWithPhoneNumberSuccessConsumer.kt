/*
 * Publishes a phone-number sign-in response as SendCodeRes, accepting it as success only when the
 * meta code lies in 200 through 299 and otherwise reporting an error.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.LoginReq
import com.galtania.android.application.schema.response.auth.SendCodeRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class SignInWithPhoneNumberSuccessConsumer(private val liveData : AmMutableLiveData<SendCodeRes>, private val body : LoginReq) : Consumer<Payload<SendCodeRes>> {
    override fun accept(it: Payload<SendCodeRes>?) {
        it?.let {
            // A missing meta or code counts as 0 and so fails; for example, 200 succeeds while 422
            // fails.
            if ((it.meta?.code ?: 0) < 200 || (it.meta?.code ?: 0) > 299) {
                // An absent errorData becomes an empty list, and the whole payload also goes to
                // the error extension.
                liveData.isErrorFromMeta(it.errorData?: listOf(), it)
            } else {
                liveData.isSuccess(it)
            }
        }
    }
}
